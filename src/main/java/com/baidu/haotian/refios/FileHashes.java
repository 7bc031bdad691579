package com.baidu.haotian.refios;

public class FileHashes {
    public static String hash(java.io.File p0) { return ""; }
}
