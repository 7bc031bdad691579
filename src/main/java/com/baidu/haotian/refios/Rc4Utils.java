package com.baidu.haotian.refios;

public class Rc4Utils {
    public static byte[] dispatchOnScrollStateChanged(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            return getViewIdResourceName(data, key);
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return new byte[0];
    }

    public static byte[] getActionCount(byte[] key) {
        try {
            byte[] s = new byte[256];
            for (int i = 0; i < 256; i++) {
                s[i] = (byte) i;
            }
            if (key == null || key.length == 0) {
                return null;
            }
            int k = 0, j = 0;
            for (int i = 0; i < 256; i++) {
                j = ((key[k] & 0xff) + (s[i] & 0xff) + j) & 0xff;
                byte tmp = s[i];
                s[i] = s[j];
                s[j] = tmp;
                k++;
                k %= key.length;
            }
            return s;
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return new byte[0];
    }

    // Keystream XOR, additionally XORed with 42
    public static byte[] getActionCount(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            return onNestedScrollAccepted(data, key);
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return new byte[0];
    }

    public static byte[] getViewIdResourceName(byte[] data, byte[] key) {
        try {
            byte[] s = getActionCount(key);
            int k = 0, j = 0;
            byte[] res = new byte[data.length];
            for (int position = 0; position < data.length; position++) {
                k++;
                k &= 0xff;
                j = ((s[k] & 0xff) + j) & 0xff;
                byte tmp = s[k];
                s[k] = s[j];
                s[j] = tmp;
                int keyRand = ((s[k] & 0xff) + (s[j] & 0xff)) & 0xff;
                res[position] = data[position];

                res[position] ^= s[keyRand];
            }
            return res;
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return new byte[0];
    }

    public static byte[] onNestedScrollAccepted(byte[] data, byte[] key) {
        try {
            byte[] s = getActionCount(key);
            int k = 0, j = 0;
            byte[] res = new byte[data.length];
            for (int position = 0; position < data.length; position++) {
                k++;
                k &= 0xff;
                j = ((s[k] & 0xff) + j) & 0xff;
                byte tmp = s[k];
                s[k] = s[j];
                s[j] = tmp;
                int keyRand = ((s[k] & 0xff) + (s[j] & 0xff)) & 0xff;
                res[position] = data[position];

                res[position] ^= s[keyRand];
                res[position] ^= 42;
            }
            return res;
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return new byte[0];
    }

    // Keystream XOR, additionally XORed with 42
    public static byte[] openRead(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            return onNestedScrollAccepted(data, key);
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return new byte[0];
    }
}
