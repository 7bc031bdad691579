package com.baidu.haotian.refios;

import android.util.Base64;

import com.baidu.haotian.CommonUtils;

public class EmbeddedKeys {
    public static byte[] key16;
    public static byte[] key24;
    public static byte[] key32;
    public static byte[] keyA;
    public static byte[] keyB;

    public static byte[] getKeyA() {
        synchronized (EmbeddedKeys.class) {
            try {
                synchronized (EmbeddedKeys.class) {
                    if (keyA == null || keyA.length != 16) {
                        keyA = Base64.decode(new byte[]{}, 0);
                    }

                    return keyA;
                }
            } catch (Throwable e) {
                byte[] empty = new byte[0];
                CommonUtils.handleError(e);
                return empty;
            }
        }
    }

    public static byte[] getKeyB() {
        synchronized (EmbeddedKeys.class) {
            try {
                synchronized (EmbeddedKeys.class) {
                    if (keyB == null || keyB.length != 16) {
                        keyB = Base64.decode(new byte[]{}, 0);
                    }

                    return keyB;
                }
            } catch (Throwable e) {
                byte[] empty = new byte[0];
                CommonUtils.handleError(e);
                return empty;
            }
        }
    }

    public static synchronized byte[] getKey(int length) {
        try {
            synchronized (EmbeddedKeys.class) {
                switch (length) {
                    case 16:
                        if (key16 == null || key16.length != 16) {
                            key16 = Base64.decode(new byte[]{}, 0);
                        }

                        return key16;
                    case 24:
                        if (key24 == null || key24.length != 24) {
                            key24 = Base64.decode(new byte[]{}, 0);
                        }

                        return key24;
                    case 32:
                        if (key32 == null || key32.length != 32) {
                            key32 = Base64.decode(new byte[]{}, 0);
                        }

                        return key32;
                    default:
                        return new byte[0];
                }
            }
        } catch (Throwable e) {
            byte[] empty = new byte[0];
            CommonUtils.handleError(e);
            return empty;
        }
    }
}
