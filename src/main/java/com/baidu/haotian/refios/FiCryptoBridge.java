package com.baidu.haotian.refios;

import com.baidu.haotian.ac.FI;

// Forwards cipher calls to the FI instance obtained by reflection; on failure the input is returned.
public class FiCryptoBridge {

    public static byte[] runAe(final byte[] data, final byte[] key) {

        byte[] result = data;
        try {
            Class<?> cls = Class.forName(xorString("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi == null) {
                return null;
            }
            result = fi.ae(data, key);
        } catch (Throwable e) {
            BridgeErrorTracker.track(e);
        }
        return result;
    }

    // XORs every byte of the string with the given value.
    public static String xorString(String str, int oper) {
        byte[] src = str.getBytes();

        for (int i = 0; i < src.length; i++) {
            src[i] = (byte) (src[i] ^ oper);

        }
        return new String(src, 0, src.length);

    }

    public static byte[] runAd(final byte[] data, final byte[] key) {

        byte[] result = data;
        try {
            Class<?> cls = Class.forName(xorString("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi == null) {
                return null;
            }
            result = fi.ad(data, key);
        } catch (Throwable e) {
            BridgeErrorTracker.track(e);
        }

        return result;
    }

    public static byte[] runRe(final byte[] data, final byte[] key) {
        byte[] result = data;

        try {
            Class<?> cls = Class.forName(
                    xorString("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi == null) {
                return null;
            }
            result = fi.re(data, key);
        } catch (Throwable e) {
            BridgeErrorTracker.track(e);
        }
        return result;
    }

    public static byte[] runRd(final byte[] data, final byte[] key) {
        byte[] result = data;

        try {
            Class<?> cls = Class.forName(xorString("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi == null) {
                return null;
            }
            result = fi.rd(data, key);
        } catch (Throwable e) {
            BridgeErrorTracker.track(e);
        }
        return result;
    }

}
