package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

public class InstallStatusTask extends SafePriorityTask {
    public final AppInstallTracker tracker;
    public final String message;

    public InstallStatusTask(AppInstallTracker tracker, String message) {
        super();
        this.tracker = tracker;
        this.message = message;
    }

    @Override
    public void doRun() {
        try {
            JSONObject jo = new JSONObject(message);
            String pname = "";
            if (jo.has(KEY_PNAME)) {
                pname = jo.optString(KEY_PNAME, "");
            }
            if (TextUtils.isEmpty(pname)) {
                pname = String.valueOf(System.currentTimeMillis());
            }

            String no = "";
            if (jo.has(KEY_NO)) {
                no = jo.optString(KEY_NO, "");
            }

            String uid = "";
            if (jo.has(KEY_UID)) {
                uid = jo.optString(KEY_UID, "");
            }

            String brand = "";
            if (jo.has(KEY_BRAND)) {
                brand = jo.optString(KEY_BRAND, "");
            }

            String channel = "";
            if (jo.has(KEY_CHANNEL)) {
                channel = jo.optString(KEY_CHANNEL, "");
            }

            int status = 0;
            if (jo.has(KEY_STATUS)) {
                status = jo.optInt(KEY_STATUS, 0);
            }

            String extra = "";
            if (jo.has(KEY_EXTRA)) {
                extra = jo.optString(KEY_EXTRA, "");
            }

            TrackedPackageRecord impl = new TrackedPackageRecord(pname, no, uid, brand, channel, status, extra, String.valueOf(System.currentTimeMillis()));
            InstallRecordStore.getActionCount(AppInstallTracker.throwException(tracker), impl);

            if (status == STATUS_PENDING) {
                AppInstallTracker.getActionCount(tracker, true);
                AppInstallTracker.getThreadStatsTag(tracker).add(pname);

                if (AppInstallTracker.getMediaSession(tracker).size() < AppInstallTracker.getLatestTimestamp(tracker)) {
                    Timer timer = new Timer();
                    timer.schedule(tracker.new KeyEventCompatEclair(impl.getActionCount), AppInstallTracker.delete(tracker));
                    AppInstallTracker.getMediaSession(tracker).put(pname, timer);
                } else {
                    AppInstallTracker.setHasMipMap(tracker).add(pname);
                }

            } else if (status == STATUS_FINISHED) {
                Thread.sleep(AppInstallTracker.openRead(tracker));

                List<TrackedPackageRecord> list = InstallRecordStore.dispatchOnScrollStateChanged(AppInstallTracker.throwException(tracker), pname);
                AppInstallTracker.getActionCount(tracker, list, 0);
                AppInstallTracker.getActionCount(tracker, pname);
            }

        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    private static final String KEY_PNAME = "0";
    private static final String KEY_NO = "1";
    private static final String KEY_UID = "2";
    private static final String KEY_BRAND = "3";
    private static final String KEY_CHANNEL = "4";
    private static final String KEY_STATUS = "5";
    private static final String KEY_EXTRA = "6";

    private static final int STATUS_PENDING = 4001;
    private static final int STATUS_FINISHED = 4003;
}
