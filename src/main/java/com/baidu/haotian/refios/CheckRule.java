package com.baidu.haotian.refios;

public class CheckRule {
    public int getMode() { return 0; }
    public int getOperation() { return 0; }
    public String getValue() { return ""; }
}
