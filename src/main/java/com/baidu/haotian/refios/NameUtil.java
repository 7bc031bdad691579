package com.baidu.haotian.refios;

public class NameUtil {
    public static String convert(Object p0) { return ""; }
}
