package com.baidu.haotian.refios;

/** The engines' error sink and small device helpers (network, version, hex). */
public class EngineCommonUtils {
    public static void dispatchOnScrollStateChanged(Throwable p0) { }
    public static String dispatchOnScrollStateChanged(android.content.Context p0, String p1) { return ""; }
    public static String getActionCount() { return ""; }
    /** The throwable's stack trace as text. */
    public static String getActionCount(Throwable t) { return android.util.Log.getStackTraceString(t); }
    /** The app's version name, "" when unknown. */
    public static String getActionCount(android.content.Context context) { return AppDeviceUtils.getVersionName(context); }
    public static boolean getActionCount(android.content.Context p0, String p1, boolean p2) { return false; }
    public static String getActionCount(android.content.Context p0, String p1, int p2, String p3) { return ""; }
    public static String getActionCount(android.content.Context p0, String p1, int p2, String p3, String p4) { return ""; }
    public static String getActionCount(android.content.Context p0, String p1, int p2, int p3, long p4, int p5, String p6) { return ""; }
    public static String getActionCount(android.content.Context p0, String p1, org.json.JSONObject p2) { return ""; }
    public static org.json.JSONObject getActionCount(android.content.Context p0, org.json.JSONObject p1, String p2, String p3) { return null; }
    /** ReportBuilder's report: JSON containers for mode 0, secure messages otherwise (as SdkUtils.buildReport). */
    public static MessageContainer getActionCount(android.content.Context context, MessageContainer modules, String value, String defaultVersion, int mode) {
        return ReportBuilder.buildReport(context, modules, value, defaultVersion, mode,
                mode == 0 ? MessageContainer.ContainerType.JSON_OBJECT : MessageContainer.ContainerType.SECMSG,
                mode == 0 ? MessageContainer.ContainerType.JSON_ARRAY : MessageContainer.ContainerType.SECMSG_ARRAY);
    }
    /** Lower-case hex of the bytes. */
    public static String getActionCount(byte[] bytes) { return DigestHexUtils.toHex(bytes); }
    public static String getCollectionInfoRowCount(android.content.Context p0) { return ""; }
    public static Object getCurrentItem() { return null; }
    /** Whether the connected network is Wi-Fi. */
    public static boolean getResultsFromIntent(android.content.Context context) {
        try {
            return SdkUtils.isWifi(context);
        } catch (Throwable t) {
            return false;
        }
    }
    public static void handleError(Throwable p0) { }
    public static Object openRead() { return null; }
    public static boolean performActionForHost(android.content.Context p0) { return false; }
    public static void reportThrowable(Throwable p0) { }
    public static int setRampDownDuration(android.content.Context p0) { return 0; }
    /** Whether a network is connected. */
    public static boolean setReplyAction(android.content.Context context) { return SdkUtils.isNetworkConnected(context); }
    public static boolean throwException() { return false; }
}
