package com.baidu.haotian.refios;

public class AtomicFile {
    public int getActionCount() { return 0; }
    public int getActionCount(int p0) { return 0; }
    public int getCount() { return 0; }
    public int getCurrentItem() { return 0; }
    public int getCurrentItem(int p0) { return 0; }
    public int getInProgressLabel() { return 0; }
    public int getViewIdResourceName() { return 0; }
    public int getViewIdResourceName(int p0) { return 0; }
    public byte onNestedScrollAccepted() { return 0; }
    public byte onNestedScrollAccepted(int p0) { return 0; }
    public short openRead() { return 0; }
    public short openRead(int p0) { return 0; }
    public com.baidu.haotian.refios.AtomicFile openTransaction() { return null; }
    public int position() { return 0; }
    public void readEntry() { }
    public Object readIndex() { return null; }
    public int readValue() { return 0; }
    public int setRampDownDuration(int p0) { return 0; }
    public int throwException() { return 0; }
}
