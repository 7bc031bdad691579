/*
 * Wraps an Android Context; the static instance slot is left for callers to fill.
 */
package com.baidu.liantian.device;

import android.content.Context;

public class ContextHolder {
    public static ContextHolder instance = null;
    public Context context = null;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
