package com.baidu.haotian.refios;

/**
 * 声明字符串常量类
 */
public class StringConstants {
    public static final String dispatchOnScrollStateChanged = "";
    public static final String getActionCount = "";
    public static final String getViewIdResourceName = "";
    public static final String onNestedScrollAccepted = "";
    public static final String openRead = "";
}
