package com.baidu.haotian.refios;

public class SdkSettings {
    public SdkSettings(android.content.Context p0) {}
    public SdkSettings() {}
    public String getChannel() { return ""; }
    public String getDeviceId() { return ""; }
    public String getValue(String p0) { return ""; }
    public boolean isEmulator() { return false; }
}
