/*
 * Lazily created process-wide instance whose constructor keeps nothing from the context it is
 * given, so the object holds no state.
 */
package com.baidu.haotian;

import android.content.Context;

public class IdSdkManager {
    public volatile static IdSdkManager instance = null;

    public IdSdkManager(Context context) {
    }

    public static IdSdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdSdkManager.class) {
                instance = new IdSdkManager(context);
            }
        }
        return instance;
    }

}
