package com.baidu.haotian.refios;

public class MenuBuilderOp {
    public static void openRead() { }
}
