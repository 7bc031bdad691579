package com.baidu.haotian.refios;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstallEventReportTask extends SafePriorityTask {
    public final AppInstallTracker tracker;
    public final Intent intent;
    public final int type;

    public InstallEventReportTask(AppInstallTracker tracker, Intent intent, int type) {
        super();
        this.tracker = tracker;
        this.intent = intent;
        this.type = type;
    }

    @Override
    public void doRun() {
        try {
            JSONArray js = null;
            if (intent != null && AppInstallTracker.onNestedScrollAccepted(tracker)) {

                if (AppInstallTracker.getThreadStatsTag(tracker).size() == 0 && (System.currentTimeMillis() - AppInstallTracker.getViewIdResourceName(tracker)) > AppInstallTracker
                        .setRampDownDuration(tracker)) {
                    AppInstallTracker.getActionCount(tracker, false);
                }
                DebugTraceLog.getActionCount("----adm install m----" + AppInstallTracker.getCollectionInfoRowCount(tracker));
                if (AppInstallTracker.getCollectionInfoRowCount(tracker)) {
                    js = new JSONArray();

                    Uri uri = intent.getData();
                    String pkgname = uri.getSchemeSpecificPart();

                    PackageInfo mPackagenameInfo = AppInstallTracker.dispatchOnScrollStateChanged(tracker, pkgname);

                    String path = mPackagenameInfo.applicationInfo.sourceDir;
                    String apkHashMd5 = "";
                    String version = mPackagenameInfo.versionName;

                    if (path != null) {
                        File f = new File(path);
                        apkHashMd5 = Md5Utils.getActionCount(f);
                    }

                    String ts = String.valueOf(System.currentTimeMillis());

                    String m = AppInstallTracker.openRead(tracker, pkgname);

                    JSONObject jo = new JSONObject();
                    if (type == 0) {
                        jo.put("20", 3);
                    } else {
                        jo.put("20", 4);
                    }
                    jo.put("21", ts);
                    jo.put("22", ts);

                    JSONObject jo2 = new JSONObject();

                    jo2.put("0", pkgname);
                    jo2.put("1", version);
                    jo2.put("2", apkHashMd5);
                    jo2.put("3", m);
                    jo.put("40", jo2);

                    js.put(jo);

                    JSONObject jo1 = EngineCommonUtils.getActionCount(AppInstallTracker.throwException(tracker), null, "", HiddenStringDecoder.getActionCount("", 4));

                    jo1.put("Module_section", js);

                    ReportUploadClient fctory = new ReportUploadClient(AppInstallTracker.throwException(tracker), null);
                    int result = fctory.getCurrentItem(jo1.toString());

                    if (result != 0) {
                        DebugTraceLog.getActionCount("----adm install req failed----");
                        InstallRecordStore.getActionCount(AppInstallTracker.throwException(tracker), new TrackedPackageRecord("", "", "", "", "",
                                1000, jo.toString(), ts));
                    }

                }
            } else {

                DebugTraceLog.getActionCount("----adm install return----" + AppInstallTracker.onNestedScrollAccepted(tracker));
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }
}
