package com.baidu.haotian;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Random keys for the host's requests.
 */
public class KeyUtil {
    public static final byte[] keyBytes = generateBytes(16);
    public static byte[] key;

    public static byte[] generateBytes(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static synchronized void init(Context context) {
        if (key == null) {
            key = generateBytes(16);
        }
    }
}
