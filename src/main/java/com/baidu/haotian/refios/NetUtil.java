package com.baidu.haotian.refios;

import android.content.Context;

public class NetUtil {
    /** A fresh random 16-byte AES key for one request. */
    public static byte[] generateKey() { return KeyProvider.generateKey(16); }

    public static boolean isNetworkAvailable(Context context) { return SdkUtils.isNetworkConnected(context); }
}
