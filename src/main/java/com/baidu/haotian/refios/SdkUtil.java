package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.rp.Report;

/** Helpers of x6.EngineImpl: the error sink, the network check, the host info and the work of its start. */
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

    /** The engine's device-info request; its URL is hidden, so it ends quietly. */
    public static void collectInfo(Context context, String key, int kind) {
        new EngineNetClient(context, null).collectInfo();
    }

    /** Keeps the event where rp.Report sends events from: its id, the host, its time, its codes and extra. */
    public static void recordEvent(Context context, String id, int a, int b, long time, int c, String extra) {
        Report.getInstance(context).reportEvent(id, GlobalConfig.hostInfo, String.valueOf(time), a + "," + b + "," + c, extra);
    }

    /** Reads the engine's remote config again from its cache. */
    public static void refresh(Context context) {
        SdkUtils.applyRemoteConfig(context);
    }
}
