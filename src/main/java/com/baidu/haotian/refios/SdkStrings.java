package com.baidu.haotian.refios;

public class SdkStrings {
    public static String defaultValue = "";
}
