package com.baidu.haotian.refios;

public class SdkTask extends PriorityTask {
    public SdkTask(android.content.Context p0) {}
    public SdkTask() {}
    public void applyConfig(String p0) { }
    public void clearConfig() { }
    public String getLoginToken() { return ""; }
    public boolean hasUpdate() { return false; }
    public boolean isFirstRun() { return false; }
    public boolean isReady() { return false; }
    public boolean needsSetup() { return false; }
    public void record(long p0, boolean p1) { }
    public void saveTimestamp(String p0) { }
    public void saveToken(String p0) { }
    public void setAppKey(Object p0) { }
    public void setLocalKey(Object p0) { }
    public void setReady(boolean p0) { }
}
