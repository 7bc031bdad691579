package com.baidu.haotian.refios;

public class KeyEventCompatEclair {
    public Object dispatchOnScrollStateChanged;
    public String getActionCount;
    public Object onNestedScrollAccepted;
    public Object openRead;
}
