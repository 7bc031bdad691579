package com.baidu.haotian.refios;

public class VersionUtil {
    /** The app's version code, -1 when unknown. */
    public static int getVersionCode(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable t) {
            return -1;
        }
    }
}
