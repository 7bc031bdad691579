package com.baidu.haotian.refios;

import android.content.Context;

/** Helpers of x6.EngineImpl: the error sink, the network check and the host info. */
public class SdkUtil {
    public static void handleThrowable(Throwable t) {
    }

    public static boolean isNetworkAvailable(Context context) { return SdkUtils.isNetworkConnected(context); }

    public static String getHostInfo(Context context) {
        return context.getPackageName();
    }

    /** The frida check's input; the check itself is native. */
    public static String getFeatureCheck(Context context) {
        return "";
    }

    public static void collectInfo(Context context, String key, int kind) {
    }

    public static void recordEvent(Context context, String id, int a, int b, long time, int c, String extra) {
    }

    public static void refresh(Context context) {
    }
}
