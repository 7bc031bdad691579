package com.baidu.haotian.refios;

public class SdkConfig {
    public static String configKey = "";
    public static String sdkVersion = "";
}
