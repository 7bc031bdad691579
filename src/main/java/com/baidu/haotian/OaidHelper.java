package com.baidu.haotian;

import android.content.Context;

import com.baidu.xclient.oaid.OpenIdManager;

/**
 * The OAID in place of a device id: available when the item is allowed and the phone's OAID
 * supplier answers.
 */
public class OaidHelper {
    public static boolean isAvailable(Context context, int item) {
        return ItemPermissionChecker.isAllowed(context, item) && OpenIdManager.getInstance().isSupported();
    }

    public static String getId(Context context) {
        String oaid = OpenIdManager.getInstance().getOAID();
        return oaid == null ? "" : oaid;
    }
}
