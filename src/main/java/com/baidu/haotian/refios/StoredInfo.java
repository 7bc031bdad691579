package com.baidu.haotian.refios;

public class StoredInfo {
    /** The stored info JSON; none is stored. */
    public static String load(android.content.Context context) { return ""; }
}
