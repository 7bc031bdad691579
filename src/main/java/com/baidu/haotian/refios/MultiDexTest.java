package com.baidu.haotian.refios;

import android.util.Base64;

import com.baidu.haotian.CommonUtils;

public class MultiDexTest {
    public static byte[] key16;
    public static byte[] key24;
    public static byte[] key32;
    public static byte[] keyA;
    public static byte[] keyB;

    public static byte[] getKeyA() {
        synchronized (MultiDexTest.class) {
            try {
                synchronized (MultiDexTest.class) {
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
        synchronized (MultiDexTest.class) {
            try {
                synchronized (MultiDexTest.class) {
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
            synchronized (MultiDexTest.class) {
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
