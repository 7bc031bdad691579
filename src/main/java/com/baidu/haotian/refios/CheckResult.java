package com.baidu.haotian.refios;

public class CheckResult {
    public void initialize() { }
    public void setHash(String p0) { }
    public void setLength(long p0) { }
    public void setPath(String p0) { }
    public void setType(int p0) { }
}
