package com.baidu.haotian.refios;

import android.content.Context;

/** Sets up the fingerprint parts when the engine starts. */
public class FingerFramework {
    public static void init(Context context) {
        FingerCollector.getInstance(context);
        FingerReporter.getInstance(context);
    }
}
