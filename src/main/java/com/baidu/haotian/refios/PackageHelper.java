package com.baidu.haotian.refios;

public class PackageHelper {
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context context, String name, int flags) throws Exception {
        return context.getPackageManager().getPackageInfo(name, flags);
    }
}
