package com.baidu.haotian.refios;

public class SecMsgNativeBridge {
    public SecMsgNativeBridge(android.content.Context p0) {}
    public SecMsgNativeBridge() {}
    public long getActionCount(long p0, int p1, int p2, byte[] p3) { return 0; }
    public long getActionCount(long p0, int p1, int p2, double p3) { return 0; }
    public byte[] getActionCount(long p0, int p1, int p2, int p3) { return null; }
    public long getActionCount(long p0, int p1, int p2, long p3) { return 0; }
}
