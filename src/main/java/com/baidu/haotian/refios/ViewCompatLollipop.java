package com.baidu.haotian.refios;

public class ViewCompatLollipop {
    public ViewCompatLollipop(byte[] p0) {}
    public ViewCompatLollipop() {}
    public int getCurrentItem(int p0) { return 0; }
    public com.baidu.haotian.refios.AtomicFile getSource(int p0) { return null; }
    public com.baidu.haotian.refios.AtomicFile openTransaction(int p0) { return null; }
}
