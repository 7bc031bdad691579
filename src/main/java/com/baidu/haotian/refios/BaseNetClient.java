package com.baidu.haotian.refios;

public class BaseNetClient {
    public BaseNetClient(android.content.Context p0, android.os.Handler p1) {}
    public BaseNetClient() {}
}
