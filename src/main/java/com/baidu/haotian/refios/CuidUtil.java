package com.baidu.haotian.refios;

public class CuidUtil {
    /** The stored cuid (the host's ConfigStore). */
    public static String getTempCuid(android.content.Context context) { return DeviceInfo.getDefaultValue(context); }
}
