package com.baidu.haotian.refios;

public class DrawerArrowDrawable {
    public static com.baidu.haotian.refios.DrawerArrowDrawable getActionCount(android.content.Context p0) { return null; }
    public java.util.HashMap<java.lang.String,java.lang.String> dispatchOnScrollStateChanged() { return null; }
    public com.baidu.haotian.refios.TextToSpeechICSOp getActionCount(java.util.HashMap<java.lang.String,java.lang.String> p0) { return null; }
}
