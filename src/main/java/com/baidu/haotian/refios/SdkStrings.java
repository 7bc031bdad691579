package com.baidu.haotian.refios;

public class SdkStrings {
    public static Object defaultValue;
}
