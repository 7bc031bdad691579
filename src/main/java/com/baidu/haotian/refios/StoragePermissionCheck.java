package com.baidu.haotian.refios;

public class StoragePermissionCheck {
    public static boolean getActionCount(android.content.Context p0, String[] p1) { return false; }
}
