package com.baidu.haotian.refios;

public class DeviceState {
    public DeviceState(android.content.Context p0) {}
    public DeviceState() {}
    public Object getDetail() { return null; }
    public int getState() { return 0; }
}
