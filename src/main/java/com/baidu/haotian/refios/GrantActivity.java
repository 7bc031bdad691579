package com.baidu.haotian.refios;

public class GrantActivity {
    public static Object getActionCount(String p0, boolean p1) { return null; }
    public static GrantActivity getActionCount(android.content.Context p0) { return null; }
}
