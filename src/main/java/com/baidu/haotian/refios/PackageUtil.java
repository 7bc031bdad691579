/*
 * Forwards package and application lookups to the PackageQuery singleton for the given context.
 * The single-item lookups log a name-not-found exception and return null, so callers must handle
 * null. The installed-list lookups catch nothing and pass any exception through.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.baidu.haotian.PackageQuery;

import java.util.List;

public class PackageUtil {
    /**
     * The name and int argument are passed to PackageQuery unchanged.
     */
    public static PackageInfo getPackageInfo(Context context, String str, int i) {
        try {
            return PackageQuery.getInstance(context).getPackageInfo2(str, i);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public static List<PackageInfo> getInstalledPackages(Context context, int i) {
        return PackageQuery.getInstance(context).getInstalledPackages2(i);
    }

    public static ApplicationInfo getApplicationInfo(Context context, String str, int i) {
        try {
            return PackageQuery.getInstance(context).getApplicationInfo2(str, i);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public static List<ApplicationInfo> getInstalledApplications(Context context, int i) {
        return PackageQuery.getInstance(context).getInstalledApplications2(i);
    }
}
