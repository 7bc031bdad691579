package com.baidu.haotian.refios;

public class ScriptIntrinsicColorMatrixThunker {
    public static Object getActionCount(Object p0, Class<?> p1, String p2) { return null; }
    public static Object getActionCount(Object p0, String p1) { return null; }
    public static Object getActionCount(android.view.View p0, String p1) { return null; }
    public static Object getFieldValue(Object p0, Class<?> p1, String p2) { return null; }
    public static Object getFieldValue(Object p0, String p1) { return null; }
}
