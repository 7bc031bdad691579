package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.PhoneInfo;

/** The phone's ids as PhoneInfo reads them. */
public class DeviceIds {
    public static String getDeviceId(Context context) { return PhoneInfo.getInstance(context).getDeviceIdInfo(); }
    public static String getSubscriberId(Context context) { return PhoneInfo.getInstance(context).getSubscriberId2(false); }
    public static String getSimSerial(Context context) { return PhoneInfo.getInstance(context).getSimSerialNumber2(false); }
}
