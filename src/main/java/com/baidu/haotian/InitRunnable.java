/*
 * Initializes the ReportManager singleton for the stored context when run, for example on a worker
 * thread; any Throwable raised by the lookup or by init is swallowed, so the task never throws.
 */
package com.baidu.haotian;

import android.content.Context;

public class InitRunnable implements Runnable {

    public final Context context;

    public InitRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ReportManager reportManager = ReportManager.getInstance(this.context);
            if (reportManager != null) {
                reportManager.init();
            }
        }catch (Throwable e){
            int ____e=Constants.DEFAULT_ERROR_CODE;
        }
    }
}
