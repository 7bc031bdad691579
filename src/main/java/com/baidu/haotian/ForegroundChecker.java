/*
 * Decides whether the host app is in the foreground and caches the answer for one second in static
 * fields. isAppActive takes the context from ReportManager and, based on a stored boolean flag,
 * calls either CommonUtils.isForegroundCached or isInForeground. isInteractive adds a screen-on
 * check in front of isAppActive unless enabled is set. isInForeground asks ActivityManager and
 * stores the result with its time. Every failure path yields false.
 */
package com.baidu.haotian;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.Arrays;
import java.util.List;

public class ForegroundChecker {
    /**
     * Last result of isInForeground, returned unchanged for calls made within 1000 ms of
     * lastCheckTime.
     */
    public static boolean cachedForeground = false;
    /**
     * Wall-clock milliseconds of the last real query; starting at 0 forces the first call to
     * query.
     */
    public static long lastCheckTime = 0;
    /**
     * While true, isInteractive answers true for any non-null context without reading the screen
     * state.
     */
    public static boolean enabled = true;

    /**
     * 判断应用当前是否处于前台
     */
    public static boolean isAppActive() {
        try {
            Context context = ReportManager.appContext;
            if (context == null) {
                return false;
            }
            byte[] keyBytes = KeyUtil.keyBytes;
            // A stored true flag sends the check to CommonUtils.isForegroundCached; when nothing
            // is stored, the default false selects isInForeground.
            if (ConfigStore.getInstance(context).configPrefs.getBoolean("s_u_l_c_f", false)) {
                return CommonUtils.isForegroundCached(ReportManager.appContext);
            }
            return isInForeground(ReportManager.appContext);
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
            return false;
        }
    }

    public static boolean isInteractive(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        if (enabled) {
            return true;
        }
        try {
            z = ((PowerManager) context.getSystemService("power")).isScreenOn();
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
        if (z && isAppActive()) {
            return true;
        }
        return false;
    }

    public static boolean isInForeground(Context context) {
        // Example: a check at t=5000 and another at t=5800 return the stored value, while a call
        // at t=6000 queries again.
        if (System.currentTimeMillis() - lastCheckTime < 1000) {
            return cachedForeground;
        }
        int i2 = Build.VERSION.SDK_INT;
        // Below API 21 the package of the top task is compared with ours; from 21 on, the running
        // processes are scanned instead.
        if (i2 < 21) {
            boolean z = false;
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager.getRunningTasks(1) != null) {
                    ActivityManager.RunningTaskInfo taskInfo = (ActivityManager.RunningTaskInfo) activityManager.getRunningTasks(1).get(0);
                    if (taskInfo != null) {
                        String topPackageName = taskInfo.topActivity.getPackageName();
                        z = context.getPackageName().equals(topPackageName);
                    }
                }
            } catch (Throwable th) {
                int errorCode = Constants.DEFAULT_ERROR_CODE;
            }
            cachedForeground = z;
            lastCheckTime = System.currentTimeMillis();
        } else {
            boolean z2 = false;
            if (context != null) {
                try {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.importanceReasonCode == 0) {
                            String[] pkgList = runningAppProcessInfo.pkgList;
                            if (pkgList != null && pkgList.length != 0 && Arrays.asList(pkgList).contains(context.getPackageName())) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                } catch (Throwable th2) {
                    int errorCode = Constants.DEFAULT_ERROR_CODE;
                }
            }
            // A failed query also stores false and refreshes the time, so an error is cached for a
            // second too.
            cachedForeground = z2;
            lastCheckTime = System.currentTimeMillis();
        }
        return cachedForeground;
    }
}
