package com.baidu.haotian.refios;

public class FileHashUtils {
    public static String[] getActionCount(String p0) { return null; }
}
