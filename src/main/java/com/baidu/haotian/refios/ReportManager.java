package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.MessageDispatcher;
import com.baidu.haotian.rp.Report;

/** The engine's reports: start sends the events kept on the report path (rp.Report), stop drops a send not yet begun. */
public class ReportManager {
    private static ReportManager instance;
    private final Context context;

    private ReportManager(Context context) {
        this.context = context;
    }

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        Report.getInstance(context).sync();
    }

    public void stop() {
        MessageDispatcher.getInstance(context).handler.workHandler.removeMessages(2);
    }
}
