package com.baidu.haotian.refios;
import java.util.Iterator;


public class AccessibilityRecordCompat {
    public Object getCurrentItem;
    public Object getInProgressLabel;
    public Object openTransaction;
    public Object throwException;
    public Iterator<TextUtilsCompat> getInProgressLabel() { return null; }
    public String getMediaSession() { return ""; }
    public Iterator<MultiDexOp> onNestedScrollAccepted() { return null; }
    public int throwException() { return 0; }
}
