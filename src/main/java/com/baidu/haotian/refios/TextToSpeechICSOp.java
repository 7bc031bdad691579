package com.baidu.haotian.refios;

public class TextToSpeechICSOp {
    public TextToSpeechICSOp(com.baidu.haotian.refios.LeanbackTransitionHelperKitKat p0, com.baidu.haotian.refios.TextUtilsCompat p1, int p2) {}
    public TextToSpeechICSOp() {}
    public int getCurrentItem(int p0) { return 0; }
    public java.util.Iterator<java.lang.String> onNestedScrollAccepted() { return null; }
    public int setRampDownDuration() { return 0; }
    public int throwException(int p0) { return 0; }
}
