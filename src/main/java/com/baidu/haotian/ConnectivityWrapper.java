package com.baidu.haotian;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;

/**
 * ConnectivityManager behind ItemPermissionChecker: null (or no networks) when not allowed.
 */
public class ConnectivityWrapper {
    public final Context context;
    public final ConnectivityManager manager;

    public ConnectivityWrapper(Context context) {
        this.context = context;
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkInfo getActiveNetworkInfo() {
        return ItemPermissionChecker.isAllowed(context, 42) ? manager.getActiveNetworkInfo() : null;
    }

    public Network[] getAllNetworks() {
        return ItemPermissionChecker.isAllowed(context, 43) ? manager.getAllNetworks() : new Network[0];
    }

    public NetworkInfo getNetworkInfo(Network network) {
        return ItemPermissionChecker.isAllowed(context, 44) ? manager.getNetworkInfo(network) : null;
    }

    public NetworkInfo getNetworkInfo(int networkType) {
        return ItemPermissionChecker.isAllowed(context, 44) ? manager.getNetworkInfo(networkType) : null;
    }

    public LinkProperties getLinkProperties(Network network) {
        return ItemPermissionChecker.isAllowed(context, 45) ? manager.getLinkProperties(network) : null;
    }
}
