package com.baidu.haotian.refios;

public class AppEntry {
    public Object channel;
    public Object extra;
    public Object packageName;
    public Object signature;
    public Object versionName;
}
