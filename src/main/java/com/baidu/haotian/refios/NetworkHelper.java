package com.baidu.haotian.refios;
import android.net.NetworkInfo;


public class NetworkHelper {
    public static NetworkInfo getActiveNetworkInfo(android.content.Context p0) { return null; }
    public static NetworkHelper getNetworkInfo(android.content.Context p0, int p1) { return null; }
    public int getSubtype() { return 0; }
}
