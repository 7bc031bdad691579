package com.baidu.haotian.refios;

import java.util.List;
import java.util.TimerTask;

public class InstallReportTimerTask extends TimerTask {
    public final AppInstallTracker tracker;

    public InstallReportTimerTask(AppInstallTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public void run() {
        try {
            EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
                @Override
                public void doRun() {
                    try {
                        long cleanTime = AppInstallTracker.getActionCount(tracker).removeNonDecorViews();
                        if ((System.currentTimeMillis() - cleanTime) > AppInstallTracker.dispatchOnScrollStateChanged(tracker)) {
                            List<TrackedPackageRecord> list = InstallRecordStore.dispatchOnScrollStateChanged(AppInstallTracker.throwException(tracker));
                            if (list.size() > 0) {
                                AppInstallTracker.getActionCount(tracker, list, 2);
                            }
                        }

                    } catch (Throwable e) {
                        SwitchAndErrorHelper.getActionCount(e);
                    }

                }
            });
        } catch (Throwable throwable) {

            SwitchAndErrorHelper.getActionCount(throwable);
        }
    }
}
