package com.baidu.haotian.refios;

public class DeviceProfileReader {
    public DeviceProfileReader(android.content.Context p0) {}
    public DeviceProfileReader() {}
    public String dispatchOnScrollStateChanged() { return ""; }
    public String getActionCount() { return ""; }
    public String getCollectionInfoRowCount() { return ""; }
    public String getCurrentItem() { return ""; }
    public String getLatestTimestamp() { return ""; }
    public boolean getViewIdResourceName() { return false; }
    public String onNestedScrollAccepted() { return ""; }
    public short openRead(String p0) { return 0; }
    public int openTransaction() { return 0; }
    public int setRampDownDuration() { return 0; }
}
