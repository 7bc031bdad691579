package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

public class NamedKeyBuilder {

    /**
     * build名称+key
     */
    public static NamedKeyInfo buildKey(Context c) {
        NamedKeyInfo s = null;
        try {
            s = SdkIdentityProvider.getViewIdResourceName(c);
            String name = s.getViewIdResourceName;
            String key = s.dispatchOnScrollStateChanged;
            if (TextUtils.isEmpty(key)) {
                key = "0";
            }
            key = new StringBuffer(key).reverse().toString();
            s.getActionCount = name + "|" + key;
            return s;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return null;
    }
    
}
