package com.baidu.haotian.refios;

import android.content.Context;

/** The hardware ids: the Android id, then the serial number. */
public class HardwareIds {
    public static String getPrimaryId(Context context) { return DeviceInfo.getAndroidId(context); }
    public static String getSecondaryId(Context context) { return DeviceInfo.getSerialNo(context); }
}
