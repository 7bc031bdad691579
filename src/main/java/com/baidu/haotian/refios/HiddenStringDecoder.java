package com.baidu.haotian.refios;

/**
 * The engines' decoder of hidden strings. It decodes nothing: the strings it is handed are blank,
 * and it hands them back as they are.
 */
public class HiddenStringDecoder {
    public static String getActionCount(String s, int kind) {
        return s;
    }

    public static Object decodeString(String s, int kind) {
        return s;
    }

    public static byte[] getActionCount(byte[] data, byte[] key) {
        return data;
    }

    public static byte[] setRampDownDuration(byte[] data, byte[] key) {
        return data;
    }

    public static byte[] openRead(byte[] data, byte[] key) {
        return data;
    }
}
