package com.baidu.haotian.refios;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class AppScanner {
    /** The installed packages with their version names; signature, channel and extra stay blank. */
    public static List<AppEntry> scan(android.content.Context context) {
        List<AppEntry> apps = new ArrayList<>();
        for (PackageInfo p : context.getPackageManager().getInstalledPackages(0)) {
            AppEntry app = new AppEntry();
            app.packageName = p.packageName;
            app.versionName = p.versionName == null ? "" : p.versionName;
            apps.add(app);
        }
        return apps;
    }
}
