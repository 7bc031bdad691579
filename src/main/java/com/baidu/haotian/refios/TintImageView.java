package com.baidu.haotian.refios;

public class TintImageView {
    public static String getCurrentItem(android.content.Context p0) { return ""; }
    public static boolean getViewIdResourceName(android.content.Context p0) { return false; }
}
