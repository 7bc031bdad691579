package com.baidu.haotian.refios;

import android.content.Context;

/** Starts and stops the engine's periodic reports. */
public class ReportManager {
    private static ReportManager instance;
    public boolean started;

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
