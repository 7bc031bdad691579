package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NonOverlappingLinearLayout {

    public static long dispatchOnScrollStateChanged(Context context) {

        long millis = 0;

        try {
            SharedPrefStore lp = new SharedPrefStore(context);
            int minute = 0;
            int slt = lp.getValueAt();

            if (slt == 1) {
                minute = lp.mStringConversionColumn();
            } else if (slt == 2) {
                minute = lp.onInflate();
            } else {
                slt = lp.mContentActionIndex();

                if (slt == 1) {
                    minute = lp.getTransparentRegion();
                } else if (slt == 2) {
                    minute = lp.updateChildrenImportantForAccessibility();
                } else {
                    minute = lp.endFakeDrag();
                }
            }

            millis = minute * 60000L;

        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return millis;
    }

    public static int[] dispatchOnScrollStateChanged(String clsName) {

        try {
            Class<?> cls = Class.forName(clsName);      // 类名
            Method m = cls.getMethod("", int.class);    // 方法名、参数
            if (m != null) {
                m.setAccessible(true);
                int r1 = (Boolean) m.invoke(cls, 1) ? 1 : 0;              // 传入静态方法所属类，以及传参
                int r2 = (Boolean) m.invoke(cls, 100028) ? 1 : 0;
                if (r2 == 0) {
                    r2 = (Boolean) m.invoke(cls, 100040) ? 1 : 0;
                }
                return new int[] {r1, r2};
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return new int[] {};
    }

    public static Map<String, Integer> getActionCount(String counts) {

        Map<String, Integer> cntMap = new HashMap<>();

        if (TextUtils.isEmpty(counts)) return cntMap;

        try {
            JSONObject obj = new JSONObject(counts);
            cntMap.put("", obj.optInt(""));
            obj = obj.optJSONObject("");
            cntMap.put("", obj.optInt(""));
            cntMap.put("", obj.optInt(""));
            cntMap.put("", obj.optInt(""));
            cntMap.put("", obj.optInt(""));
            cntMap.put("", obj.optInt(""));
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        }

        return cntMap;
    }

    public static boolean getActionCount(Context ctx) {

        HaotianCfgStore sp = new HaotianCfgStore(ctx.getApplicationContext());

        String fSign = sp.getThrowString();

        if (TextUtils.isEmpty(fSign)) return false;

        String sign = HiddenStringDecoder.getActionCount("", 4);

        if (!fSign.equals(sign)) {
            long savedTime = sp.getLastTime();
            if ((System.currentTimeMillis() - savedTime) < 90000000) {
                SwitchAndErrorHelper.getActionCount(ctx, "", fSign);
            } else {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    public static void getViewIdResourceName(Context ctx) {
        HaotianCfgStore sp = new HaotianCfgStore(ctx.getApplicationContext());
        sp.putThrowString("");
    }

    public static void onNestedScrollAccepted(Context ctx) {

        HaotianCfgStore sp = new HaotianCfgStore(ctx.getApplicationContext());
        sp.putLastTime(System.currentTimeMillis());
        sp.putThrowString(HiddenStringDecoder.getActionCount("", 4));
    }

    public static boolean openRead(Context ctx) {

        String drxKey = "";
        boolean module = SwitchAndErrorHelper.getActionCount(ctx, drxKey, false);
        return module;
    }
}
