package com.baidu.haotian.refios;

public class SdkSettings {
    public SdkSettings(android.content.Context p0) {}
    public SdkSettings() {}
    public Object getChannel() { return null; }
    public Object getDeviceId() { return null; }
    public String getValue(String p0) { return ""; }
    public boolean isEmulator() { return false; }
}
