package com.baidu.haotian.refios;

public class ZidResultDurationTask extends SafePriorityTask {
    public final ZidReportManager owner;
    public final SharedPrefStore reporter;
    public final long duration;

    public ZidResultDurationTask(ZidReportManager owner, SharedPrefStore reporterTemp, long duration) {
        super();
        this.owner = owner;
        this.reporter = reporterTemp;
        this.duration = duration;
    }

    /**
     * Runs the owner's result hook, which does nothing here, then hands duration to the reporter.
     * Errors are only logged.
     */
    @Override
    public void doRun() {
        try {
            this.owner.getActionCount(true, "");
            this.reporter.getMediaSession(this.duration);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }
}
