/*
 * Reports which accessibility services are installed or enabled on the device, through one shared
 * instance. Both queries first ask ItemPermissionChecker with a numeric item id and return null
 * when it refuses. They also return null when any call throws, after passing the error to
 * CommonUtils.handleError. getInstance must run before either query, because the queries read the
 * static context that the constructor sets.
 */
package com.baidu.haotian;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityHelper {
    /**
     * Lazily created shared instance, marked volatile so other threads see the assigned reference.
     */
    public volatile static AccessibilityHelper instance;
    /**
     * Static, so every construction replaces the context that all instances use for their system
     * service lookups.
     */
    public static Context context;
    public AccessibilityHelper(Context context){
        AccessibilityHelper.context = context;
    }
    /**
     * The first call creates the instance and stores its context; later calls return that instance
     * and ignore their argument.
     */
    public static AccessibilityHelper getInstance(Context context){
        if (instance == null) {
            synchronized (AccessibilityHelper.class) {
                instance = new AccessibilityHelper(context);
            }
        }
        return instance;
    }

    public List<AccessibilityServiceInfo> getInstalledServices() {
        List<AccessibilityServiceInfo> accessibilityServiceInfos = null;
        try {
            // Returns null when ItemPermissionChecker denies access or any call throws, so callers
            // must handle null.
            if(!ItemPermissionChecker.isAllowed(context, 76)){
                return accessibilityServiceInfos;
            }
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            return am.getInstalledAccessibilityServiceList();
        } catch (Throwable ex) {
            CommonUtils.handleError(ex);
        }
        return accessibilityServiceInfos;
    }

    /**
     * feedBackType is passed straight to AccessibilityManager, so a flag such as
     * AccessibilityServiceInfo.FEEDBACK_ALL_MASK selects every enabled service. The result is null
     * when item 1 is refused or a call throws.
     */
    public List<AccessibilityServiceInfo> getEnabledServices(int feedBackType) {
        List<AccessibilityServiceInfo> accessibilityServiceInfos = null;
        try {
            if(!ItemPermissionChecker.isAllowed(context, 1)){
                return accessibilityServiceInfos;
            }
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            return am.getEnabledAccessibilityServiceList(feedBackType);
        } catch (Throwable ex) {
            CommonUtils.handleError(ex);
        }
        return accessibilityServiceInfos;
    }
}
