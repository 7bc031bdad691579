package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** The installed packages, and the owner mark of the shared store (a hidden string, blank). */
public class InstalledPackagesHelper {
    public static String openRead = "";

    /** The installed packages with the given flags; an empty list when the query fails. */
    public static List<PackageInfo> getActionCount(Context context, PackageManager pm, int flags) {
        try {
            return pm.getInstalledPackages(flags);
        } catch (Throwable t) {
            return new ArrayList<>();
        }
    }
}
