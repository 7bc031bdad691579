package com.baidu.haotian.refios;

public class SettingsStore {
    public SettingsStore(android.content.Context p0) {}
    public SettingsStore() {}
    public String getChannelRecords() { return ""; }
    public void setChannelRecords(String p0) { }
}
