package com.baidu.haotian;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 权限校验 工具类
 *
 */
public class PermissionChecker {

    // 判断是否有指定的权限
    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null or empty array returns true; the first denied permission returns false, and any
        // exception also returns false.
        boolean hasPermission = true;
        try {
            // 判断 permissions 数组是否不为 null
            if (permissions != null) {
                // 遍历 permissions 数组中的所有权限
                for (String permission : permissions) {
                    // 检查当前应用程序是否能够使用指定的权限
                    int p = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
                    // 如果当前应用程序不能够使用指定的权限，则返回 false
                    if (p == PackageManager.PERMISSION_DENIED) {
                        hasPermission = false;
                        return hasPermission;
                    }
                }
            }
        } catch (Throwable e) {
            // 记录异常信息
            CommonUtils.handleError(e);
            return false;
        }
        // 返回 true 表示当前应用程序可以使用指定的权限
        return hasPermission;
    }

}
