package com.baidu.haotian.refios;

public class FileHashUtil {
    public static boolean getHash(java.io.File p0) { return false; }
}
