package com.baidu.haotian.refios;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The connectivity service's network info. */
public class NetworkHelper {
    private final NetworkInfo info;

    private NetworkHelper(NetworkInfo info) { this.info = info; }

    private static ConnectivityManager cm(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) { return cm(context).getActiveNetworkInfo(); }

    /** The network of this type (0 mobile, 1 Wi-Fi). */
    public static NetworkHelper getNetworkInfo(Context context, int type) { return new NetworkHelper(cm(context).getNetworkInfo(type)); }

    public int getSubtype() { return info == null ? 0 : info.getSubtype(); }
}
