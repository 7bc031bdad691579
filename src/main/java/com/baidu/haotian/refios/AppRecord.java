package com.baidu.haotian.refios;

public class AppRecord {
    public String getPackageName() { return ""; }
    public String getValue() { return ""; }
}
