package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class PackageDirChecker {
    /**
     * Returns the package info for packageName, or null when the lookup throws; the exception goes
     * to SwitchAndErrorHelper and is not rethrown.
     */
    public static PackageInfo dispatchOnScrollStateChanged(Context context, String packageName) {
        try {
            return PackageInfoUtils.dispatchOnScrollStateChanged(context, packageName, 0);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return null;
        }
    }

    /**
     * Result codes: 0 when the package's external data directory exists, or when it was installed
     * no earlier than an existing listed file was last modified. 1 when no paths are given, when
     * files exist but none qualifies, or on any exception. 2 when paths are given but none names
     * an existing file.
     */
    public static int getActionCount(Context context, String packageName, List<String> apkFilePaths) {
        int ret = 2;
        try {
            if (openRead(context, packageName)) {
                ret = 0;
            } else if (apkFilePaths == null || apkFilePaths.size() == 0) {
                ret = 1;
            } else {
                boolean hasApk = false;
                for (int i = 0; i < apkFilePaths.size(); i++) {
                    String path = apkFilePaths.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        File f = new File(path);
                        if (f.exists()) {
                            hasApk = true;
                            PackageInfo packageInfo = dispatchOnScrollStateChanged(context, packageName);
                            // Both values are epoch milliseconds, so an install at or after the
                            // file's write time counts as a match. A null package info never
                            // matches.
                            if (packageInfo != null && packageInfo.firstInstallTime >= f.lastModified()) {
                                ret = 0;
                                break;
                            }
                        }
                    }
                }
                // Only move to 1 when at least one file existed; otherwise the initial 2 stays.
                if (ret != 0 && hasApk) {
                    ret = 1;
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            ret = 1;
        }
        return ret;
    }

    /**
     * Always returns three entries (package dir, its files, its cache); an entry stays empty when
     * that directory is missing or the lookup throws.
     */
    public static String[] getActionCount(Context context, String packageName) {
        String[] data_dirs = new String[]{"", "", ""};
        try {
            // getExternalFilesDir(null) is <root>/<own package>/files, so two levels up is the
            // root holding each app's directory. It returns null when external storage is
            // unavailable, and the resulting exception is caught below.
            File dataDir = context.getExternalFilesDir(null).getParentFile();
            String dataRoot = dataDir.getParent();
            File p = new File(new StringBuilder(String.valueOf(dataRoot)).append(File.separator).append(packageName).toString());
            if (p.exists()) {
                data_dirs[0] = p.getAbsolutePath();
            }
            p = new File(new StringBuilder(String.valueOf(dataRoot)).append(File.separator).append(packageName).append(File.separator).append("files").toString());
            if (p.exists()) {
                data_dirs[1] = p.getAbsolutePath();
            }
            p = new File(new StringBuilder(String.valueOf(dataRoot)).append(File.separator).append(packageName).append(File.separator).append("cache").toString());
            if (p.exists()) {
                data_dirs[2] = p.getAbsolutePath();
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return data_dirs;
    }

    /**
     * Same root as above; true only when a directory named packageName exists there.
     */
    public static boolean openRead(Context context, String packageName) {
        try {
            File dataDir = context.getExternalFilesDir(null).getParentFile();
            if (new File(new StringBuilder(String.valueOf(dataDir.getParent())).append(File.separator).append(packageName).toString()).exists()) {
                return true;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }
}
