package com.baidu.haotian.refios;

import android.content.Context;

public final class DelayedDnsCheckTask extends SafePriorityTask {
    public final int dnsCheckFlag;
    public final Context context;

    public DelayedDnsCheckTask(int dnsCheckFlag, Context context) {
        super();
        this.dnsCheckFlag = dnsCheckFlag;
        this.context = context;
    }

    @Override
    public void doRun() {
        try {
            // Flag 0 checks at once. Any other value sleeps 60 seconds on this thread first.
            switch (this.dnsCheckFlag) {
                case 0:
                    break;

                default:
                    // 延迟检测
                    Thread.sleep(60 * 1000L);
                    break;
            }

            int checkResult = DnsChecker.getActionCount(context.getApplicationContext(), this.dnsCheckFlag);

            // Results -866 and -865 are not passed on. Every other result is, including 0.
            switch (checkResult) {
                case -866:
                case -865:
                    break;

                default:
                    SdkEntryUtils.getActionCount(this.context, checkResult, "", 0);
                    break;
            }

        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
        } finally {
            // Clears the shared flag on every path, including after a throw.
            DnsChecker.getActionCount(false);
        }
    }

}
