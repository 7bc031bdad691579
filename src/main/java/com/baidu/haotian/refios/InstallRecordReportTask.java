package com.baidu.haotian.refios;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstallRecordReportTask extends SafePriorityTask {
    public final AppInstallTracker tracker;
    public final List impls;
    public final int reportType;

    public InstallRecordReportTask(AppInstallTracker tracker, List impls, int reportType) {
        super();
        this.tracker = tracker;
        this.impls = impls;
        this.reportType = reportType;
    }

    @Override
    public void doRun() {
        try {
            JSONArray moduleJSON = new JSONArray();

            List<TrackedPackageRecord> lists = impls;

            for (TrackedPackageRecord impl : lists) {
                if (impl.setRampDownDuration == 1000) {
                    try {
                        moduleJSON.put(new JSONObject(impl.getCurrentItem));
                    } catch (Throwable th) {
                        SwitchAndErrorHelper.getActionCount(th);
                    }
                } else {

                    JSONObject _module = new JSONObject();

                    _module.put("0", impl.getActionCount);
                    _module.put("1", impl.dispatchOnScrollStateChanged);
                    _module.put("2", impl.openRead);
                    _module.put("3", impl.onNestedScrollAccepted);
                    _module.put("4", impl.getViewIdResourceName);
                    _module.put("5", impl.setRampDownDuration);
                    _module.put("6", impl.getCurrentItem);

                    _module.put("20", reportType);
                    _module.put("21", impl.getInProgressLabel);
                    _module.put("22", String.valueOf(System.currentTimeMillis()));

                    if (impl.setRampDownDuration == 4003 || reportType == 1) {
                        List<String> fileList = null;
                        if (AppInstallTracker.getCurrentItem(tracker).get(impl.dispatchOnScrollStateChanged) != null) {
                            fileList = (List<String>) AppInstallTracker.getCurrentItem(tracker).get(impl.dispatchOnScrollStateChanged);
                            DebugTraceLog.getActionCount("----adm---- file map " + fileList.size());
                        } else {
                            fileList = new ArrayList<String>();
                            DebugTraceLog.getActionCount("----adm---- file map null ");
                        }

                        PackageInfo mPackagenameInfo = AppInstallTracker.dispatchOnScrollStateChanged(tracker, impl.dispatchOnScrollStateChanged);

                        if (mPackagenameInfo != null) {
                            if ((mPackagenameInfo.applicationInfo.flags & 0x200000) == 0) {
                                _module.put("30", 0);
                            } else {
                                _module.put("30", 1);
                            }

                            if (AppInstallTracker.getActionCount(tracker, impl.dispatchOnScrollStateChanged, fileList)) {
                                _module.put("31", 1);
                            } else {
                                _module.put("31", 0);
                            }

                            String path = mPackagenameInfo.applicationInfo.sourceDir;
                            String apkHashMd5 = "";
                            if (path != null) {
                                File f = new File(path);
                                apkHashMd5 = Md5Utils.getActionCount(f);
                                _module.put("33", apkHashMd5);
                            }

                        } else {
                            _module.put("30", 2);
                            _module.put("31", 2);
                            _module.put("33", "");

                        }

                        JSONArray files = new JSONArray();

                        for (String file : fileList) {
                            String[] hashMd5 = FileHashUtils.getActionCount(file);

                            JSONObject _file = new JSONObject();
                            _file.put("0", file);
                            for (int i = 1; i <= hashMd5.length; i++) {
                                _file.put(String.valueOf(i), hashMd5[i - 1]);
                            }
                            files.put(_file);
                        }
                        _module.put("32", files);

                        // 安装源
                        String installer = AppInstallTracker.openRead(tracker, impl.dispatchOnScrollStateChanged);

                        if (TextUtils.isEmpty(installer)) {
                            _module.put("34", "");
                        } else {
                            _module.put("34", installer);
                        }

                        if (AppInstallTracker.getInProgressLabel(tracker) == 1) {
                            String[] fileNames = AppInstallTracker.onNestedScrollAccepted(AppInstallTracker.throwException(tracker), impl.dispatchOnScrollStateChanged);
                            for (int i = 0; i < fileNames.length; i++) {
                                String file = fileNames[i];
                                StringBuffer stringBuffer = new StringBuffer();
                                if (!TextUtils.isEmpty(file)) {

                                    String[] info = FileHashUtils.getActionCount(file);
                                    stringBuffer.append(info[0]);
                                    stringBuffer.append("#");
                                    stringBuffer.append(info[1]);
                                    stringBuffer.append("#");
                                    stringBuffer.append(info[2]);
                                    stringBuffer.append("#");
                                    stringBuffer.append(info[3]);

                                }
                                _module.put(String.valueOf(35 + i), stringBuffer.toString());
                            }
                        }

                    }
                    moduleJSON.put(_module);

                    if (impl.setRampDownDuration == 4003) {
                        DebugTraceLog.getActionCount("");
                        long rampDownStartTime = Long.valueOf(impl.getInProgressLabel);
                        if ((System.currentTimeMillis() - rampDownStartTime) > AppInstallTracker.openTransaction(tracker)) {
                            DebugTraceLog.getActionCount("" + impl.getActionCount);
                            InstallRecordStore.getActionCount(AppInstallTracker.throwException(tracker), impl.getActionCount, 4003);
                        }
                    }
                }

            }

            JSONObject js = EngineCommonUtils.getActionCount(AppInstallTracker.throwException(tracker), null, "", HiddenStringDecoder.getActionCount("", 4));
            js.put("module_section", moduleJSON);

            ReportUploadClient fctory = new ReportUploadClient(AppInstallTracker.throwException(tracker), null);
            int result = fctory.getCurrentItem(js.toString());

            if (result == 0) {
                if (reportType == 2) {
                    AppInstallTracker.getActionCount(tracker).setStatusBarBackground(System.currentTimeMillis());
                    InstallRecordStore.getActionCount(AppInstallTracker.throwException(tracker));
                } else {
                    for (TrackedPackageRecord impl : lists) {
                        InstallRecordStore.getActionCount(AppInstallTracker.throwException(tracker), impl.getActionCount);
                    }
                }

            }

        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }

    }
}
