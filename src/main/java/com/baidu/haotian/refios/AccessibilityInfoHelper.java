package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

public class AccessibilityInfoHelper {

    /**
     * build名称+key
     */
    public static AccessibilityServiceInfoCompat buildKey(Context c) {
        AccessibilityServiceInfoCompat s = null;
        try {
            s = CursorObjectAdapter.getViewIdResourceName(c);
            String name = s.getViewIdResourceName;
            String key = s.dispatchOnScrollStateChanged;
            if (TextUtils.isEmpty(key)) {
                key = "0";
            }
            key = new StringBuffer(key).reverse().toString();
            s.getActionCount = name + "|" + key;
            return s;
        } catch (Throwable e) {
            CircularIntArray.dispatchOnScrollStateChanged(e);
        }
        return null;
    }
    
}
