package com.baidu.haotian.refios;

public class CheckKeyFieldName {
    public static String getParallaxDistance = "";
}
