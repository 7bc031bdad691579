package com.baidu.haotian.refios;

public class DeviceIdHelper {
    public static String getVendorId(String p0) { return ""; }
}
