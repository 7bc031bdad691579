package com.baidu.haotian.refios;

public class FileHasher {
    public static String md5(java.io.File p0) { return ""; }
}
