package com.baidu.haotian.refios;

public class SessionCollector {
    public static SessionCollector getActionCount(android.content.Context p0) { return new SessionCollector(); }
    public void getActionCount(String p0) { }
    public org.json.JSONObject getActionCount(String p0, boolean p1) { return null; }
}
