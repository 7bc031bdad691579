package com.baidu.haotian.refios;

public class PrimaryIdProvider {
    public PrimaryIdProvider(android.content.Context p0) {}
    public PrimaryIdProvider() {}
    public String getId() { return ""; }
}
