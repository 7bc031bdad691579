package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/** Package queries that answer null or an empty list when the package manager fails. */
public class PackageInfoUtils {
    public static PackageInfo dispatchOnScrollStateChanged(Context context, String pkg, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, flags);
        } catch (Throwable t) {
            return null;
        }
    }

    public static ApplicationInfo getActionCount(Context context, String pkg, int flags) {
        try {
            return context.getPackageManager().getApplicationInfo(pkg, flags);
        } catch (Throwable t) {
            return null;
        }
    }

    public static List<ApplicationInfo> getActionCount(Context context, int flags) {
        try {
            return context.getPackageManager().getInstalledApplications(flags);
        } catch (Throwable t) {
            return new ArrayList<>();
        }
    }
}
