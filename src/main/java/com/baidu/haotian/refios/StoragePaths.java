package com.baidu.haotian.refios;

public class StoragePaths {
    public static String dirName = "";
}
