package com.baidu.haotian.refios;

import android.util.Base64;

/** Base64 with android.util.Base64 flags. */
public class Base64Codec {
    public static byte[] decode(byte[] data) { return Base64.decode(data, Base64.DEFAULT); }
    public static byte[] getActionCount(String text, int flags) { return Base64.decode(text, flags); }
    public static String openRead(byte[] data, int flags) { return Base64.encodeToString(data, flags); }
}
