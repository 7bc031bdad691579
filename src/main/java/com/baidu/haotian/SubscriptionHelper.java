/*
 * Reads SIM subscription data through SubscriptionManager: the active count and the default, SMS
 * and data subscription ids. Each public getter goes through a query method that creates a
 * ValueProvider on first use. That method hands the provider to ItemPermissionChecker.queryInt
 * together with an item number, a fallback and a flag. The provider calls back into the matching
 * final reader, which checks the API level and READ_PHONE_STATE before asking the system. The
 * count falls back to 0 and the ids fall back to -1.
 */
package com.baidu.haotian;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

/**
 * Wraps SubscriptionManager reads behind ItemPermissionChecker. The static appContext comes from
 * whichever context first created the singleton.
 */
public class SubscriptionHelper {

    public static Context appContext = null;
    public static volatile SubscriptionHelper instance = null;
    /**
     * Each provider is created once and then reused, and it only forwards to its final reader
     * method.
     */
    public ValueProvider<Integer> defaultDataIdProvider;
    public ValueProvider<Integer> defaultSmsIdProvider;
    public ValueProvider<Integer> defaultSubIdProvider;
    public ValueProvider<Integer> subscriptionCountProvider;

    public SubscriptionHelper(Context context) {
        appContext = context;
    }

    /**
     * These static bridges let the anonymous providers reach the helper's final readers.
     */
    public static int activeCountOf(SubscriptionHelper helper) {
        return helper.activeSubscriptionCount();
    }

    public static SubscriptionHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SubscriptionHelper.class) {
                instance = new SubscriptionHelper(context);
            }
        }
        return instance;
    }

    public static int defaultSubIdOf(SubscriptionHelper helper) {
        return helper.defaultSubscriptionId();
    }

    public static int defaultSmsIdOf(SubscriptionHelper helper) {
        return helper.defaultSmsSubscriptionId();
    }

    public static int defaultDataIdOf(SubscriptionHelper helper) {
        return helper.defaultDataSubscriptionId();
    }

    public int getSubscriptionCount() {
        return querySubscriptionCount(false);
    }

    /**
     * The flag goes straight to ItemPermissionChecker.queryInt together with item 22 and fallback
     * 0; getSubscriptionCount passes false.
     */
    public int querySubscriptionCount(boolean z) {
        if (this.subscriptionCountProvider == null) {
            this.subscriptionCountProvider = new ValueProvider<Integer>() {
                @Override
                public Integer get(String str, Object... objArr) {
                    return SubscriptionHelper.activeCountOf(SubscriptionHelper.this);
                }
            };
        }
        return ItemPermissionChecker.queryInt(appContext, 22, 0, z, this.subscriptionCountProvider);
    }

    public final int activeSubscriptionCount() {
        try {
            // getActiveSubscriptionInfoCount needs API 22. Below that level, without the
            // permission, or on an error, the count is 0.
            if (Build.VERSION.SDK_INT >= 22) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) appContext.getSystemService("telephony_subscription_service");
                if (PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    return subscriptionManager.getActiveSubscriptionInfoCount();
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return 0;
    }

    public int queryDefaultDataId(boolean z) {
        if (this.defaultDataIdProvider == null) {
            this.defaultDataIdProvider = new ValueProvider<Integer>() {
                @Override
                public Integer get(String str, Object... objArr) {
                    return SubscriptionHelper.defaultDataIdOf(SubscriptionHelper.this);
                }
            };
        }
        // The fallback -1 matches the value defaultDataSubscriptionId itself returns when it
        // fails.
        return ItemPermissionChecker.queryInt(appContext, 26, -1, z, this.defaultDataIdProvider);
    }

    public int querySmsId(boolean z) {
        if (this.defaultSmsIdProvider == null) {
            this.defaultSmsIdProvider = new ValueProvider<Integer>() {
                @Override
                public Integer get(String str, Object... objArr) {
                    return SubscriptionHelper.defaultSmsIdOf(SubscriptionHelper.this);
                }
            };
        }
        return ItemPermissionChecker.queryInt(appContext, 25, -1, z, this.defaultSmsIdProvider);
    }

    public List<SubscriptionInfo> getActiveSubscriptionList() {
        SubscriptionManager subscriptionManager;
        try {
            // From API 30 on, null is returned without reading anything. Below 22, when item 23 is
            // refused, or without READ_PHONE_STATE, the result is also null, so callers must
            // handle null and not expect an empty list.
            if (Build.VERSION.SDK_INT >= 30) {
                return null;
            }
            if (!ItemPermissionChecker.isAllowed(appContext, 23)) {
                return null;
            }
            if (Build.VERSION.SDK_INT >= 22) {
                subscriptionManager = (SubscriptionManager) appContext.getSystemService("telephony_subscription_service");
                if (PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    return subscriptionManager.getActiveSubscriptionInfoList();
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return null;
    }

    public int getDefaultDataId() {
        return queryDefaultDataId(false);
    }

    public int queryDefaultSubId(boolean z) {
        if (this.defaultSubIdProvider == null) {
            this.defaultSubIdProvider = new ValueProvider<Integer>() {
                @Override
                public Integer get(String str, Object... objArr) {
                    return SubscriptionHelper.defaultSubIdOf(SubscriptionHelper.this);
                }
            };
        }
        return ItemPermissionChecker.queryInt(appContext, 24, -1, z, this.defaultSubIdProvider);
    }

    public final int defaultSubscriptionId() {
        try {
            // The static default-id accessors need API 24. Older releases, a missing permission or
            // an error give -1.
            if (Build.VERSION.SDK_INT >= 24) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) appContext.getSystemService("telephony_subscription_service");
                if (PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    return SubscriptionManager.getDefaultSubscriptionId();
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return -1;
    }

    /**
     * Same gates as defaultSubscriptionId; the only difference is that it returns the default data
     * subscription.
     */
    public final int defaultDataSubscriptionId() {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) appContext.getSystemService("telephony_subscription_service");
                if (PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    return SubscriptionManager.getDefaultDataSubscriptionId();
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return -1;
    }

    public int getSmsId() {
        return querySmsId(false);
    }

    /**
     * Same gates again, returning the default SMS subscription or -1.
     */
    public final int defaultSmsSubscriptionId() {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) appContext.getSystemService("telephony_subscription_service");
                if (PermissionChecker.hasPermissions(appContext, new String[]{"android.permission.READ_PHONE_STATE"})) {
                    return SubscriptionManager.getDefaultSmsSubscriptionId();
                }
            }
        } catch (Throwable th) {
            CommonUtils.handleError(th);
        }
        return -1;
    }

    public int getDefaultSubId() {
        return queryDefaultSubId(false);
    }
}
