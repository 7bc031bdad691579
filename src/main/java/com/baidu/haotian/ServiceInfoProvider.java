package com.baidu.haotian;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceInfoProvider {
    public static volatile ServiceInfoProvider instance;
    public static Context appContext;

    public ServiceInfoProvider(Context context) {
        appContext = context;
    }

    public static ServiceInfoProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceInfoProvider.class) {
                if (instance == null) {
                    instance = new ServiceInfoProvider(context);
                }
            }
        }
        return instance;
    }

    /** Null when not allowed or on failure. */
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        try {
            if (!ItemPermissionChecker.isAllowed(appContext, 48)) {
                return null;
            }
            return ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(maxNum);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
            return null;
        }
    }
}
