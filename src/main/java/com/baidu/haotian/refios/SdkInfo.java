package com.baidu.haotian.refios;

public class SdkInfo {
    public static String appKey = "";
}
