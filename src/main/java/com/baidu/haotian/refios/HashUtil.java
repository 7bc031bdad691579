package com.baidu.haotian.refios;

public class HashUtil {
    /** Lower-case hex MD5 of the text; "" if it cannot be made. */
    public static String hash(String s) {
        try {
            return CryptoUtil.md5(s);
        } catch (Throwable t) {
            return "";
        }
    }
}
