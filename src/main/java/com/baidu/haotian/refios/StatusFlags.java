package com.baidu.haotian.refios;

public class StatusFlags {
    public static Object fileFlags;
    public static Object reportFlags;
    public static Object sessionFlags;
    public static Object timeFlags;
    public static Object titleFlags;
}
