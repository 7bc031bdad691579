package com.baidu.android.common.util;

import android.content.Context;

/** Stand-in for the maker's DeviceId library (not served), not the real library: it has no id to give. */
public class DeviceId {
    public static String getCUID(Context context) {
        return "";
    }
}
