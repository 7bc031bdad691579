package com.baidu.haotian.refios;

public class KeyEventCompatEclair {
    public String dispatchOnScrollStateChanged;
    public String getActionCount;
    public long onNestedScrollAccepted;
    public long openRead;
}
