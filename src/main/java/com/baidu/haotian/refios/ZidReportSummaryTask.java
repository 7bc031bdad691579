package com.baidu.haotian.refios;

// Hands the timing summary of a report back to its owner.
public class ZidReportSummaryTask implements Runnable {
    public final ZidReportFollowUpTask parent;

    public ZidReportSummaryTask(ZidReportFollowUpTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Times only this runnable, for the timing log.
        long startTime = System.currentTimeMillis();
        try {
            StringBuffer buffer = new StringBuffer();
            long elapsed = System.currentTimeMillis() - parent.startTime;
            // Seven "|" fields: sdk, page, period, postDelay, upload cost, the owner's last post
            // time and total elapsed since the report started.
            StringBuffer summary = buffer.append(parent.sdkTime).append("|")
                    .append(parent.pageTime).append("|").append(parent.period)
                    .append("|").append(parent.postDelay).append("|").append(parent.keyCheckTime)
                    .append("|").append(ZidReportManager.getActionCount(parent.owner)).append("|").append(elapsed);
            parent.owner.getActionCount(false, summary.toString());
            // Clears the stored post time only after it has been read into the summary above.
            ZidReportManager.getActionCount(parent.owner, 0L);
            ZidReportManager owner = parent.owner;
            SdkEntryUtils.getActionCount(owner.getInProgressLabel,
                    ZidReportManager.dispatchOnScrollStateChanged(owner), "3", "4",
                    System.currentTimeMillis() - startTime);
        } catch (Throwable e) {
            ZidReportManager owner = parent.owner;
            SdkEntryUtils.getActionCount(owner.getInProgressLabel,
                    ZidReportManager.dispatchOnScrollStateChanged(owner), "3", "5",
                    System.currentTimeMillis() - startTime);
            SwitchAndErrorHelper.getActionCount(e);
        }
    }
}
