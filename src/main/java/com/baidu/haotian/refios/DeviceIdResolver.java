package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.ac.SdkEntry;

import java.lang.reflect.Method;

public class DeviceIdResolver {

    public static String dispatchOnScrollStateChanged(final Context context) {

        String deviceId = "";


        try {
            deviceId = new DeviceProfileReader(context).getCollectionInfoRowCount();

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getActionCount(context);
            }
        } catch (final Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return deviceId;

    }

    public static String getActionCount(final Context context) {

        String deviceId = "";

        try {
            final Class<?> c = Class.forName(SharedCipher.getActionCount("", 4));
            final SdkEntry instance = (SdkEntry) c.getDeclaredMethod("getInstance").invoke(c);

            if (null != instance) {
                final Method method = c.getDeclaredMethod("", Context.class);
                method.setAccessible(true);
                deviceId = (String) method.invoke(instance, context);
            }

        } catch (final Throwable e) {
            try {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            } catch (final Throwable t) {
                EngineCommonUtils.dispatchOnScrollStateChanged(t);
                return deviceId;
            }
        }

        // fall back to the locally stored value
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = new DeviceProfileReader(context).getLatestTimestamp();
            }
        } catch (final Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }

        return deviceId;
    }

}
