package com.baidu.haotian.refios;

public class SdkConfig {
    public static Object configKey;
    public static Object sdkVersion;
}
