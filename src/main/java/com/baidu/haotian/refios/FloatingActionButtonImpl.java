package com.baidu.haotian.refios;

public class FloatingActionButtonImpl {
    public static byte[] getActionCount(long p0) { return null; }
    public com.baidu.haotian.refios.TextToSpeechICSOp getActionCount(Short p0) { return null; }
    public com.baidu.haotian.refios.TextToSpeechICSOp getActionCount(byte[] p0) { return null; }
    public byte[] openRead() { return null; }
}
