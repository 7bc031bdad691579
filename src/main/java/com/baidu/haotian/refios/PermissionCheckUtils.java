package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionCheckUtils {

    public static final String getActionCount = "android.permission.INTERNET";
    public static final String onNestedScrollAccepted = "android.permission.ACCESS_WIFI_STATE";
    public static final String openRead = "android.permission.READ_PHONE_STATE";
    public static final String dispatchOnScrollStateChanged = "android.permission.ACCESS_NETWORK_STATE";

    public static boolean getActionCount(Context context, String[] permissions) {
        if (permissions != null) {
            for (String string : permissions) {
                if (context.checkPermission(string, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

}
