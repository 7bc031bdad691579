package com.baidu.haotian.refios;

public class NotificationCompatKitKat {
    public int intValue() { return 0; }
    public String stringValue() { return ""; }
}
