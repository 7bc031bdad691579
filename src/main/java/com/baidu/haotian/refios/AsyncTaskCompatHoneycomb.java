package com.baidu.haotian.refios;

public class AsyncTaskCompatHoneycomb {
    public static void getActionCount(String p0) { }
}
