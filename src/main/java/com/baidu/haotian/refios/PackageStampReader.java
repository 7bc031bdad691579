package com.baidu.haotian.refios;

public class PackageStampReader {
    public static void getActionCount() { }

    /** When the package was last installed or updated; 0 if it cannot be read. */
    public static long getPackageStamp(android.content.Context p0, String p1) {
        android.content.pm.PackageInfo info = PackageInfoUtils.dispatchOnScrollStateChanged(p0, p1, 0);
        return info == null ? 0 : info.lastUpdateTime;
    }
}
