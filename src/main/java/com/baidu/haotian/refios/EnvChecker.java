package com.baidu.haotian.refios;

public class EnvChecker {
    /** The environment check's status; the check is native and absent, so 0. */
    public static int getStatus(android.content.Context context) { return 0; }
}
