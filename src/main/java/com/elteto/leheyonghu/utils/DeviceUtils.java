/*
 * Reads the device IMEI, but only when READ_PHONE_STATE is granted; otherwise it returns "".
 * getDeviceId first tries the public TelephonyManager call. If that gives null or "", it falls
 * back to reflection on hidden telephony methods, choosing which ones by API level. Both helpers
 * swallow every Throwable, so a failure surfaces as an empty or null result, never an exception.
 */
package com.elteto.leheyonghu.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String imei = getDeviceIdFromTelephony(context);
        // isEmpty covers both the null that tm.getDeviceId may return and the "" left by a caught
        // failure.
        if (TextUtils.isEmpty(imei)) {
            imei = getDeviceIdByReflection(context);
        }
        return imei;
    }

    /**
     * 利用反射获取IMEI.
     *
     * @param context Context
     * @return String
     */
    public static String getDeviceIdByReflection(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // From Lollipop on, getDefaultSim's result is passed to the getDeviceId(int) overload,
            // so it must unbox to int or invoke throws. Earlier versions go through
            // getSubscriberInfo, which needs setAccessible, and then the getDeviceId method of
            // IPhoneSubInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method method = TelephonyManager.class.getDeclaredMethod("getDefaultSim");
                Object id = method.invoke(tm);
                Method method2 = TelephonyManager.class.getDeclaredMethod("getDeviceId", int.class);
                // If invoke returns null, toString throws and the empty catch leaves imei as "".
                imei = method2.invoke(tm, id).toString();
            } else {
                Class<?> c = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                Method method = TelephonyManager.class.getDeclaredMethod("getSubscriberInfo");
                method.setAccessible(true);
                Object subInfo = method.invoke(tm);
                Method method2 = c.getDeclaredMethod("getDeviceId");
                imei = method2.invoke(subInfo).toString();
            }
        } catch (Throwable e) {
        }
        return imei;
    }

    /**
     * IMEI.
     *
     * @param ctx Context
     * @return String
     */
    public static String getDeviceIdFromTelephony(Context ctx) {
        String id = "";

        try {
            final TelephonyManager tm = (TelephonyManager) ctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                // Any exception here, SecurityException included, is swallowed and leaves id as
                // "".
                id = tm.getDeviceId();
            }
        } catch (Throwable e) {
        }
        return id;
    }
}
