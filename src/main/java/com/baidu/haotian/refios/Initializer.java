package com.baidu.haotian.refios;

public class Initializer {
    public static void init(android.content.Context p0) { }
}
