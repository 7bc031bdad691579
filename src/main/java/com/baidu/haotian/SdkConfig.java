package com.baidu.haotian;

import android.os.Build;

/**
 * Which SDK this build is, and the switches and OS checks its helpers ask.
 */
public class SdkConfig {
    public static String sdkName = "haotian";
    /** Whether the native side's security state decides foreground questions. */
    public static boolean securityState = false;

    public static boolean isSecurityStateEnabled() {
        return securityState;
    }

    /** Collection switches by item; none is switched off in this build. */
    public static boolean isEnabled(int item) {
        return true;
    }

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static boolean isOsAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /** Before Android 11 listing packages needs no permission. */
    public static boolean isSpecialOs() {
        return Build.VERSION.SDK_INT < 30;
    }
}
