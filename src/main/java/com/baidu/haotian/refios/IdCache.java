package com.baidu.haotian.refios;

public class IdCache {
    public String getBuildIdHash() { return ""; }
    public String getDeviceIdHash() { return ""; }
    public String getHardwareIdHash() { return ""; }
    public Object getInstallId() { return null; }
    public String getSecondaryHardwareIdHash() { return ""; }
    public String getSimSerialHash() { return ""; }
    public String getSubscriberIdHash() { return ""; }
    public void setBuildIdHash(String p0) { }
    public void setDeviceIdHash(String p0) { }
    public void setHardwareIdHash(String p0) { }
    public void setSecondaryHardwareIdHash(String p0) { }
    public void setSimSerialHash(String p0) { }
    public void setSubscriberIdHash(String p0) { }
}
