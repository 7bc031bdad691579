package com.baidu.haotian.refios;

import android.content.Context;

import java.security.SecureRandom;

public class NetUtil {
    /** A fresh random 16-byte AES key for one request. */
    public static byte[] generateKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return key;
    }

    public static boolean isNetworkAvailable(Context context) { return SdkUtils.isNetworkConnected(context); }
}
