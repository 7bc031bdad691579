/*
 * Reports whether the calling process holds every permission in a list. It checks each one with
 * Context.checkPermission against the current process id and user id.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * 权限检测.
 *
 */
public class PermissionChecker {
    /**
     * Android manifest permission names that callers can pass to hasPermissions.
     */
    public static final String INTERNET = "android.permission.INTERNET";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";
    public static final String ACCESS_WIFI_STATE = "android.permission.ACCESS_WIFI_STATE";
    public static final String BLUETOOTH = "android.permission.BLUETOOTH";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String GET_TASKS = "android.permission.GET_TASKS";
    public static final String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";

    /**
     * Returns false at the first denied permission and true for a null or empty array. It also
     * returns false if any check throws, after passing the error to AssetUtils.handleError.
     */
    public static boolean hasPermissions(Context context,
                                         String[] manifestPermissions) {
        try {
            if (manifestPermissions != null) {
                int pid = Process.myPid();
                int uid = Process.myUid();
                for (String permission : manifestPermissions) {
                    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED)
                        return false;
                }
            }
        } catch (Throwable t) {
            AssetUtils.handleError(t);
            return false;
        }
        return true;
    }
}
