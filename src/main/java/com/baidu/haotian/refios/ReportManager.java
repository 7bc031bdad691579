package com.baidu.haotian.refios;

import android.content.Context;

/** The engine's periodic reports: no report server is set, so start and stop have nothing to do. */
public class ReportManager {
    private static ReportManager instance;

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public void start() {
    }

    public void stop() {
    }
}
