package com.baidu.haotian.refios;

public class DocumentFileOl {
    public static Object mLastOffset;
}
