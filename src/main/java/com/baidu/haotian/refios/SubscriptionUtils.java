package com.baidu.haotian.refios;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.baidu.haotian.SubscriptionHelper;

import java.util.List;

/**
 * Thin static wrappers over SubscriptionHelper.getInstance(context). Nothing is caught here, so
 * exceptions from the helper reach the caller.
 */
public class SubscriptionUtils {

    public static List<SubscriptionInfo> getActiveSubscriptionList(Context context) {
        return SubscriptionHelper.getInstance(context).getActiveSubscriptionList();
    }

    public static int getSubscriptionCount(Context context) {
        return SubscriptionHelper.getInstance(context).getSubscriptionCount();
    }

    public static int getDefaultSubId(Context context) {
        return SubscriptionHelper.getInstance(context).getDefaultSubId();
    }

    public static int getSmsId(Context context) {
        return SubscriptionHelper.getInstance(context).getSmsId();
    }

    public static int getDefaultDataId(Context context) {
        return SubscriptionHelper.getInstance(context).getDefaultDataId();
    }
}
