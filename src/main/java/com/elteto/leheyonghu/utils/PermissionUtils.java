/*
 * Returns true only when every given permission is granted to this app's package, stopping at the
 * first one that is not. An empty array gives true.
 */
package com.elteto.leheyonghu.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean hasPermissions(Context context, String[] permissions) {
        PackageManager pm = context.getPackageManager();
        for(String permission : permissions){
            if(pm.checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }
}
