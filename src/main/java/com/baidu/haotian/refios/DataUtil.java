package com.baidu.haotian.refios;

public class DataUtil {
    public static Object unpack(Object p0) { return null; }
}
