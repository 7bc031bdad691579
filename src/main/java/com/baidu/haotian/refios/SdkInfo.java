package com.baidu.haotian.refios;

public class SdkInfo {
    public static Object appKey;
}
