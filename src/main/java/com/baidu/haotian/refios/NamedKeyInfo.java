package com.baidu.haotian.refios;

public class NamedKeyInfo {
    public String dispatchOnScrollStateChanged;
    public String getActionCount;
    public String getViewIdResourceName;
}
