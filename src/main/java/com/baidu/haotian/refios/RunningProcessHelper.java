package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;

import com.baidu.haotian.ServiceInfoProvider;

import java.util.List;

public class RunningProcessHelper {

    public static List<ActivityManager.RunningServiceInfo> getRunningServices(final Context context,
            final int maxNum) {
        // maxNum goes unchanged to ServiceInfoProvider.
        return ServiceInfoProvider.getInstance(context).getRunningServices(
                maxNum);
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(final Context context) {
        // Unlike the catch-all helpers, a missing service or failure here reaches the caller.
        final ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        return am.getRunningAppProcesses();
    }

}
