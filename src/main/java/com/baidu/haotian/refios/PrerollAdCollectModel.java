package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

public class PrerollAdCollectModel extends AdCollectModel {

    public static final String MODEL_NAME = "PrerollAdCollectModel";

    public PrerollAdCollectModel() {
        this.throwException = "2";
    }

    @Override
    public void getActionCount(View view, Activity activity) {
        super.getActionCount(view, activity);
        Field field = null;
        try {
            Field[] fields = activity.getClass().getDeclaredFields();
            int count = fields.length;

            // first declared field of the wanted type
            for (int index = 0; index < count; ++index) {
                Field candidate = fields[index];
                if (candidate.getType().getCanonicalName().equals(HiddenStringDecoder.decodeString("", 4))) {
                    field = candidate;
                    break;
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.handleError(e);
        }

        if (field == null) {
            return;
        }

        try {
            field.setAccessible(true);
            Object object = field.get(activity);
            Object inner = ReflectFieldReader.getFieldValue(object, "");
            Map localMap = (Map) ReflectFieldReader.getFieldValue(inner, "");
            Iterator iterator = localMap.keySet().iterator();

            // take the value of the entry that belongs to this activity
            while (iterator.hasNext()) {
                Object entry = localMap.get(iterator.next());
                Object owner = ReflectFieldReader.getFieldValue(entry, entry.getClass().getSuperclass(), "");
                if (owner.getClass().getCanonicalName().equals(activity.getClass().getCanonicalName())) {
                    getInProgressLabel = (String) ReflectFieldReader.getFieldValue(entry, entry.getClass()
                            .getSuperclass(), ""
                    );
                    break;
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.handleError(e);
        }
    }
}
