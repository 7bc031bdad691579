package com.baidu.haotian.refios;

public class HtrtsValueKey {
    public static String getActionCount = "";
}
