package com.baidu.haotian.refios;

public class GrantedPermissionChecker {
    public static boolean getActionCount(android.content.Context p0, String[] p1) { return false; }
}
