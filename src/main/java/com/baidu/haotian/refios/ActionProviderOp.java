package com.baidu.haotian.refios;

public class ActionProviderOp {
    public ActionProviderOp(android.content.Context p0, android.os.Handler p1) {}
    public ActionProviderOp() {}
}
