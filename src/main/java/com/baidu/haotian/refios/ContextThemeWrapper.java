package com.baidu.haotian.refios;

public class ContextThemeWrapper {
    public ContextThemeWrapper(android.content.Context p0) {}
    public ContextThemeWrapper() {}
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
