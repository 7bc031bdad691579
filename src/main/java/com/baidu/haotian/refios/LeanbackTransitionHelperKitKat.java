package com.baidu.haotian.refios;
import java.util.AbstractList;


public class LeanbackTransitionHelperKitKat {
    public LeanbackTransitionHelperKitKat(byte[] p0, int p1, int p2, boolean p3) {}
    public LeanbackTransitionHelperKitKat() {}
    public static LeanbackTransitionHelperKitKat getActionCount(java.io.BufferedInputStream p0) { return null; }
    public Object data() { return null; }
    public AbstractList dispatchOnScrollStateChanged() { return null; }
    public com.baidu.haotian.refios.TextToSpeechICSOp getActionCount() { return null; }
    public com.baidu.haotian.refios.TextToSpeechICSOp getActionCount(com.baidu.haotian.refios.LeanbackTransitionHelperKitKat p0, com.baidu.haotian.refios.TextUtilsCompat p1, int p2) { return null; }
    public String getCurrentItem() { return ""; }
    public int getInProgressLabel() { return 0; }
    public Object indexTable() { return null; }
    public Object names() { return null; }
    public int openRead() { return 0; }
    public int setRampDownDuration() { return 0; }
    public Object strings() { return null; }
    public int throwException() { return 0; }
}
