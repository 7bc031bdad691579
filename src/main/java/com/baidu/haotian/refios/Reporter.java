package com.baidu.haotian.refios;

public class Reporter {
    public static Reporter get(android.content.Context p0) { return new Reporter(); }
    public Object report() { return null; }
    public Object report(int p0) { return null; }
    public Object report(int p0, boolean p1, boolean p2) { return null; }
    public Object report(int p0, boolean p1, boolean p2, boolean p3) { return null; }
}
