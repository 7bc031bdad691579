package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

public class InterstitialAdCollectModel extends AdCollectModel {

    public static final String openTransaction = "IntersAdCollectModel";

    public InterstitialAdCollectModel() {
        super();
        throwException = "3";
    }

    @Override
    public void getActionCount(View view, Activity activity) {
        super.getActionCount(view, activity);
        try {
            Field[] fields = view.getClass().getDeclaredFields();
            for (Field item : fields) {
                item.setAccessible(true);
            }
        } catch (Throwable thr) {
            SwitchAndErrorHelper.getActionCount(thr);
        }

        try {
            Object listenerObj = ReflectFieldReader.getActionCount(view, "mListener");
            String className = listenerObj.getClass().getCanonicalName();
            if (className.equals(HiddenStringDecoder.getActionCount("", 4))) {
                Object myObject = ReflectFieldReader.getActionCount(listenerObj, "");
                Object finalClickObject = ReflectFieldReader.getActionCount(myObject, "");
                getInProgressLabel = (String) ReflectFieldReader.getActionCount(finalClickObject, finalClickObject.getClass().getSuperclass(), "");
            }
        } catch (Throwable thr) {
            SwitchAndErrorHelper.getActionCount(thr);
        }
    }
}
