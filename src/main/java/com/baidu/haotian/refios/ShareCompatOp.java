package com.baidu.haotian.refios;

public class ShareCompatOp {
    public ShareCompatOp(java.util.List<java.lang.String> p0, java.util.Iterator<java.lang.String> p1) {}
    public ShareCompatOp() {}
}
