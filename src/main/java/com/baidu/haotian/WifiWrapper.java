package com.baidu.haotian;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

/**
 * WifiManager behind ItemPermissionChecker.
 */
public class WifiWrapper {
    public final Context context;

    public WifiWrapper(Context context) {
        this.context = context;
    }

    public DhcpInfo getDhcpInfo() {
        if (!ItemPermissionChecker.isAllowed(context, 47)) {
            return null;
        }
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
    }
}
