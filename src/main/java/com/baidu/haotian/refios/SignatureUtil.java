package com.baidu.haotian.refios;

public class SignatureUtil {
    public static Object getSignature(android.content.Context p0) { return null; }
}
