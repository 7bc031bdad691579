package com.baidu.haotian.refios;

import org.json.JSONObject;

// Follow-up work of a report, run on the worker handler.
public class ZidReportFollowUpTask implements Runnable {
    public final ZidReportManager owner;
    public final JztRecord matchResult;
    public final long startTime;
    public final long sdkTime;
    public final long pageTime;
    public final long period;
    public final long postDelay;
    public final long keyCheckTime;
    public final JSONObject report;

    /**
     * startTime is the report's start, which the summary uses for total elapsed time. keyCheckTime
     * holds the upload cost passed in by doReport.
     */
    public ZidReportFollowUpTask(ZidReportManager owner, JztRecord matchResult,
            long startTime, long sdkTime, long pageTime, long period, long postDelay, long keyCheckTime, JSONObject report) {
        this.owner = owner;
        this.matchResult = matchResult;
        this.startTime = startTime;
        this.sdkTime = sdkTime;
        this.pageTime = pageTime;
        this.period = period;
        this.postDelay = postDelay;
        this.keyCheckTime = keyCheckTime;
        this.report = report;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        try {
            // matchResult is dereferenced here without a null check, so a null item ends in the
            // catch below with state 6.
            if (matchResult.getActionCount(owner.getInProgressLabel)) {
                ZidReportManager.getActionCount(owner, matchResult);
            }
            // The summary is posted rather than run here. Its elapsed time is still measured from
            // the report's start.
            MainThreadHandler.openRead().post(new ZidReportSummaryTask(this));
            long processTime = System.currentTimeMillis() - startTime;
            startTime = System.currentTimeMillis();
            ZidReportManager.openRead(owner);
            SwitchAndErrorHelper.getActionCount(owner.getInProgressLabel, "852", "");
            SdkEntryUtils.getActionCount(owner.getInProgressLabel,
                    ZidReportManager.dispatchOnScrollStateChanged(owner), "3", "2", processTime,
                    System.currentTimeMillis() - startTime);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            // Marks the failed follow-up with state 6 before logging its timing.
            ZidReportManager.getActionCount(owner, 6, null);
            SdkEntryUtils.getActionCount(owner.getInProgressLabel,
                    ZidReportManager.dispatchOnScrollStateChanged(owner), "3", "3",
                    System.currentTimeMillis() - startTime);
        }
    }
}
