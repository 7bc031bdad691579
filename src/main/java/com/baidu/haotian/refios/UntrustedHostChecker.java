package com.baidu.haotian.refios;

public class UntrustedHostChecker {
    public static boolean getActionCount(String p0) { return false; }
}
