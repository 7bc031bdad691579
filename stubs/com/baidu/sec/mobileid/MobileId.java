package com.baidu.sec.mobileid;

import android.content.Context;

/**
 * Stand-in for the mobile-id SDK (com.baidu.sec.mobileid, not served), not the real library: one
 * SIM and no device ids.
 */
public class MobileId {
    public static int getSimCount(Context context) {
        return 1;
    }

    public static String[] getDeviceId(Context context) {
        return new String[0];
    }
}
