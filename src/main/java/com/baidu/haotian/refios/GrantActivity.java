package com.baidu.haotian.refios;

public class GrantActivity {
    public static GrantActivity getActionCount(android.content.Context p0) { return new GrantActivity(); }
    public void getActionCount(String p0) { }
    public org.json.JSONObject getActionCount(String p0, boolean p1) { return null; }
}
