package com.baidu.haotian.refios;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that engine work posts to. */
public class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler openRead() {
        return HANDLER;
    }
}
