/*
 * Wraps PackageManager lookups behind checks: SdkConfig version tests and
 * ItemPermissionChecker.checkOp with a numeric item per call. The installed-app and
 * installed-package lists also need SdkConfig.isSpecialOs or hasInstalledAppsPermission.
 * Exceptions go to CommonUtils.handleError, and the query methods return null when a check fails,
 * so the declared NameNotFoundException never reaches callers.
 */
package com.baidu.haotian;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.provider.Settings;

import java.util.List;

/**
 * sdk的package management 相关
 */
public class PackageQuery implements PackageApi {
    public volatile static PackageQuery instance;
    /**
     * Static and assigned by each constructor call; since getInstance builds only once, contexts
     * passed to later getInstance calls are ignored.
     */
    public static Context appContext;


    public PackageQuery(Context context) {
        appContext = context;
    }

    public static PackageQuery getInstance(Context ctx) {
        if (instance == null) {
            synchronized (PackageQuery.class) {
                instance = new PackageQuery(ctx);
            }
        }
        return instance;
    }



    @Override
    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        try {
            if (!SdkConfig.isSdkAtLeast(19)) {
                return null;
            }

            return appContext.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable throwable) {
            CommonUtils.handleError(throwable);
            return null;
        }
    }

    public List<ApplicationInfo> getInstalledApplications2(int flags) {
        try {
            if (!SdkConfig.isOsAtLeast(9)) {
                return null;
            }

            if (!ItemPermissionChecker.checkOp(appContext, 12)) {
                return null;
            }

            // Either condition is enough; when neither holds, the result is null.
            if (SdkConfig.isSpecialOs() || hasInstalledAppsPermission(appContext)) {
                return appContext.getPackageManager().getInstalledApplications(flags);
            }
        } catch (Throwable throwable) {
            CommonUtils.handleError(throwable);
        }
        return null;
    }

    /**
     * Reads the oem_installed_apps_runtime_permission_enable secure setting, 0 when absent or
     * unreadable. GET_INSTALLED_APPS is checked only when that setting is 1, or when the
     * permission's base protection level is dangerous and a system app declares it; otherwise the
     * result is true.
     */
    public final boolean hasInstalledAppsPermission(Context context) {
        int iAllowed;
        try {
            final ContentResolver resolver = context.getContentResolver();
            iAllowed = Settings.Secure.getInt(resolver,
                    "oem_installed_apps_runtime_permission_enable", 0);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            iAllowed = 0;
        }
        try {
            // The permission lookup runs before the setting is tested, so if it throws, for
            // example because the permission is not defined on the device, the result is true even
            // with the setting at 1.
            final PackageManager manager = context.getPackageManager();
            final PermissionInfo info = manager
                    .getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
            final ApplicationInfo app = getApplicationInfo2(info.packageName, 0);
            // 开关打开，或该权限为危险级别且由系统应用声明时，才需要检查权限
            if (iAllowed == 1 || ((info != null)
                    && (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS && ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0))) {
                return PermissionChecker.hasPermissions(context, new String[]{"com.android.permission.GET_INSTALLED_APPS"});
            }
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }

        return true;
    }

    /**
     * Null when checkOp rejects item 57 or the package lookup throws.
     */
    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        try {
            if (!ItemPermissionChecker.checkOp(appContext, 57)) {
                return null;
            }

            return appContext.getPackageManager().getApplicationInfo(packageName, flags);
        } catch (Throwable t) {
            CommonUtils.handleError(t);
            return null;
        }
    }

    public List<PackageInfo> getInstalledPackages2(int flags) {
        try {
            if (!SdkConfig.isOsAtLeast(9)) {
                return null;
            }

            if (!ItemPermissionChecker.checkOp(appContext, 11)) {
                return null;
            }

            if (SdkConfig.isSpecialOs() || hasInstalledAppsPermission(appContext)) {
                return appContext.getPackageManager().getInstalledPackages(flags);
            }
        } catch (Throwable t) {
            CommonUtils.handleError(t);
        }
        return null;
    }
}
