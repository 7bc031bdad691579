package com.elteto.leheyonghu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The app's name and version for the user page, e.g. "<app_name> v1.0". */
    public static String getAppInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        String name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return info == null ? name : name + " v" + info.versionName;
    }
}
