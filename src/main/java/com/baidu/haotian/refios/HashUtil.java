package com.baidu.haotian.refios;

public class HashUtil {
    /** Lower-case hex MD5 of the text; "" if it cannot be made. */
    public static String hash(String s) {
        try {
            String md5 = Md5Utils.getActionCount(s);
            return md5 == null ? "" : md5;
        } catch (Throwable t) {
            return "";
        }
    }
}
