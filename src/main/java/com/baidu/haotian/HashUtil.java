package com.baidu.haotian;

import java.security.MessageDigest;

public class HashUtil {
    /** Lower-case hex MD5 of the UTF-8 bytes; "" for null or on failure. */
    public static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
