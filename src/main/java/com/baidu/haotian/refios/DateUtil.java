package com.baidu.haotian.refios;

public class DateUtil {
    public static String getToday() { return ""; }
}
