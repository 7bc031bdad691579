package com.baidu.haotian.refios;

import android.content.Context;

/**
 * Reports the fingerprint: it collects the device data, keeps its digest in IdentityStore and
 * records the outcome in FingerStatus. No report server is set, so nothing is sent.
 */
public class FingerReporter {
    public static volatile boolean isReporting;
    public static int retryCount;
    private static FingerReporter instance;
    private final Context context;

    private FingerReporter(Context context) {
        this.context = context;
    }

    public static synchronized FingerReporter getInstance(Context context) {
        if (instance == null) {
            instance = new FingerReporter(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        FingerCollector.getInstance(context).start();
    }

    public void report(int descCode, boolean force, boolean retry) {
        isReporting = true;
        FingerStatus.set(FingerStatus.State.DOING, "");
        FingerKeyStore.getInstance(context).add(descCode);
        try {
            String data = FingerCollector.getInstance(context).collect();
            if (data.isEmpty()) {
                retryCount++;
                FingerStatus.set(FingerStatus.State.FAILED, "no data");
                return;
            }
            IdentityStore.getInstance(context).setValue(HashUtil.hash(data));
            new SdkPreference(context).saveReportTime(System.currentTimeMillis());
            FingerKeyStore.getInstance(context).remove(descCode);
            retryCount = 0;
            FingerStatus.set(FingerStatus.State.SUCCESS, "");
        } catch (Throwable t) {
            retryCount++;
            FingerStatus.set(FingerStatus.State.FAILED, String.valueOf(t.getMessage()));
        } finally {
            isReporting = false;
        }
    }

    public void reportScene(int descCode, int delay) {
        report(descCode, false, false);
    }

    /** The number of reports made for a scene. */
    public int getCount(String descCode, int applyScene) {
        return new SdkPreference(context).getCount(descCode);
    }
}
