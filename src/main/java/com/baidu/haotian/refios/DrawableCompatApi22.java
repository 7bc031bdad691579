package com.baidu.haotian.refios;

/** Time limit of the engines' HTTP connections, in milliseconds. */
public class DrawableCompatApi22 {
    public static int onCreateContextMenu = 30000;
}
