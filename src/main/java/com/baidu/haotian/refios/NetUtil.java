package com.baidu.haotian.refios;

public class NetUtil {
    public static byte[] generateKey() { return null; }
}
