package com.baidu.haotian.refios;

public class AppEntry {
    public String channel = "";
    public String extra = "";
    public String packageName = "";
    public String signature = "";
    public String versionName = "";
}
