package com.baidu.haotian.refios;

public class LoadTypeProvider {
    public static int getActionCount(android.content.Context p0) { return 0; }
}
