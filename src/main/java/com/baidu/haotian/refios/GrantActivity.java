package com.baidu.haotian.refios;

public class GrantActivity {
    public static void getActionCount(android.content.Context p0) { }
}
