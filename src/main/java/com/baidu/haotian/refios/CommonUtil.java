package com.baidu.haotian.refios;

/** Error sink of the engines: errors are swallowed, as the callers go on after handing them over. */
public class CommonUtil {
    public static void logError(Throwable t) {
    }

    /** A switch with no stored setting keeps its default. */
    public static boolean isSwitchOn(android.content.Context context, String key, boolean def) { return def; }

    // No report server is set: events go nowhere.
    public static void reportEvent(android.content.Context context, String id, String extra) {}
    public static void reportEventDetail(android.content.Context context, String id, String a, String b, String c) {}

    /** The collected infos under the given name. */
    public static org.json.JSONObject buildRequest(android.content.Context context, String name, org.json.JSONArray infos, boolean flag) throws org.json.JSONException {
        return new org.json.JSONObject().put(name, infos);
    }
}
