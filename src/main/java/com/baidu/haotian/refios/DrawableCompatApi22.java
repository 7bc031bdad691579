package com.baidu.haotian.refios;

public class DrawableCompatApi22 {
    public static Object onCreateContextMenu;
}
