/*
 * Builds and sends reports: most public methods first pass a check, which is a switch, a
 * device-state test or a rate limiter, then fill a ReportInfo header. They pack one or more JSON
 * objects into a JSONArray and hand it to ReportSender.send. Several methods describe a package or
 * file by combining package info with Md5Utils.getActionCount on an APK or path. Failures usually
 * go to ReportSender.handleError and the report is dropped rather than thrown to the caller.
 * reportPackages alone moves its collection onto a TaskExecutor background task.
 */
package com.baidu.haotian.refios;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x0.EngineImpl;
import com.baidu.haotian.x0.jni.EngineProxy;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Passed as the last argument of every ReportSender.send call here except in reportPackages,
     * which passes a literal; it is also the placeholder value when a listed file is absent.
     */
    public static final String KEY_EMPTY = "";

    /**
     * Sends the app's version code under the standard header, which takes appKey and load version
     * from EngineImpl statics, SDK version from SdkConfig and mode 0; nothing is sent when
     * ReportSwitch reports reporting disabled.
     */
    public static void reportVersion(Context context) {

        if (ReportSwitch.isDisabled(context)) {
            return;
        }
        ReportInfo info = new ReportInfo();
        JSONArray array = new JSONArray();
        try {
            info.moduleId = "";
            info.eventId = "";
            info.appKey = EngineImpl.sAppkey;
            info.mode = 0;
            info.sdkVersion = SdkConfig.sdkVersion;
            info.loadVersion = EngineImpl.sLoadVersion;
            array.put(new JSONObject().put("", VersionUtil.getVersionCode(context)));
        } catch (JSONException e) {
            // A JSONException while building drops the report silently, without calling
            // handleError.
            return;
        }
        ReportSender.send(context, info, array, KEY_EMPTY);
    }

    /**
     * Loads a class reflectively by the name StringDecoder.decode returns, calls its no-argument
     * static getter, and reads SdkConfig.configKey from the result through gs before composing a
     * value.
     */
    public static String resolveSdkValue(String value) {
        try {
            Class target = Class.forName(StringDecoder.decode("", 4));
            Method getter = target.getDeclaredMethod("");
            FI instance = (FI) getter.invoke(target);
            String version = instance.gs(SdkConfig.configKey);
            // A null or empty config string yields null instead of a composed value.
            if (TextUtils.isEmpty(version)) {
                return null;
            }
            String[] parts = version.split("");
            // Only the first matching piece is used; later matches are ignored, and null is
            // returned when none match.
            for (String item : parts) {
                if (item.startsWith("")) {
                    return new StringBuilder().append(item).append("").append(value).toString();
                }
            }
            return null;
        } catch (Throwable t) {
            // Any failure, including a missing class or method, is passed to handleError and
            // yields null.
            ReportSender.handleError(t);
            return null;
        }
    }

    public static void reportFileInfo(Context context) {

        try {
            DeviceState state = new DeviceState(context);
            // A DeviceState of 2 suppresses this report, as in the other device-state-gated
            // methods.
            if (state.getState() == 2) {
                return;
            }
            ReportInfo info = new ReportInfo();
            ReportConfig.apply(info, 0x2, 0x3, 0x2d0);
            // ReportLimiter is queried with 4 (2 * 2) and false; a refusal stops the method before
            // any file is touched.
            if (!ReportLimiter.canReport(context, "", 2 * 2, info, false)) {
                return;
            }
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("", DeviceInfo.getDefaultValue(context));
            // Keys are 1-based positions in ReportSender.encodedPaths: the first decoded path is
            // stored under "1", the second under "2", and so on.
            int i = 1;
            for (String file : ReportSender.encodedPaths) {
                File path = new File(new String(Base64.decode(file, Base64.DEFAULT)));
                // An existing file gets Md5Utils.getActionCount of that file; a missing one gets
                // KEY_EMPTY, so every position still has an entry.
                object.put(String.valueOf(i++), path.exists() ? Md5Utils.getActionCount(path) : KEY_EMPTY);
            }
            array.put(object);
            ReportSender.send(context, info, array, KEY_EMPTY);
        } catch (Throwable t) {
            // Any throwable, such as an IllegalArgumentException from malformed Base64 in
            // encodedPaths, goes to handleError and nothing is sent.
            ReportSender.handleError(t);
        }
    }

    /**
     * Sends one integer as its decimal string, so key 42 is stored as "42"; gated by ReportSwitch
     * like reportVersion.
     */
    public static void reportInt(Context context, int key) {

        if (ReportSwitch.isDisabled(context)) {
            return;
        }
        ReportInfo info = new ReportInfo();
        info.moduleId = "";
        info.eventId = "";
        info.appKey = EngineImpl.sAppkey;
        info.mode = 0;
        info.sdkVersion = SdkConfig.sdkVersion;
        info.loadVersion = EngineImpl.sLoadVersion;
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("", Integer.toString(key)));
        } catch (JSONException e) {
            return;
        }
        ReportSender.send(context, info, array, KEY_EMPTY);
    }

    public static void reportNothing(Context context, int key, int index) {
    }

    public static void reportDetails(Context context, int key, String value, String path, boolean verbose, int retry) {
        // Gated by its own switch, isDetailDisabled, rather than isDisabled.
        if (ReportSwitch.isDetailDisabled(context)) {
            return;
        }
        ReportInfo info = new ReportInfo();
        info.moduleId = "";
        info.eventId = "";
        info.appKey = EngineImpl.sAppkey;
        info.mode = 0;
        info.sdkVersion = SdkConfig.sdkVersion;
        info.loadVersion = EngineImpl.sLoadVersion;
        JSONArray array = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put("", Integer.toString(key));
            // value must be non-null: null throws here, is caught below, and nothing is sent. Tabs
            // and newlines are removed, so "a\tb\nc" is stored as "abc".
            object.put("", value.replaceAll("\t", "").replaceAll("\n", ""));
            object.put("", EngineImpl.sIsArm);
            object.put("", EngineImpl.sIsX86);
            // A null or empty path is recorded as a single space, and the existence and hash
            // fields are then omitted altogether.
            object.put("", TextUtils.isEmpty(path) ? " " : path);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                boolean exists = file.exists();
                object.put("", exists);
                // A missing file gets a single space in place of the hash.
                object.put("", exists ? Md5Utils.getActionCount(file) : " ");
            }
            File filesDir = context.getFilesDir();
            // Free space of the files directory: usable bytes on API 9 and later, -1 on older
            // releases, and -2 when getFilesDir does not return a directory.
            if (filesDir.isDirectory()) {
                if (Build.VERSION.SDK_INT >= 9) {
                    object.put("", filesDir.getUsableSpace());
                } else {
                    object.put("", -1L);
                }
            } else {
                object.put("", -2L);
            }
            object.put("", retry);
            array.put(object);
        } catch (Throwable e) {
            // Catches Throwable rather than JSONException, so null pointers and file-system errors
            // also drop the report after handleError.
            ReportSender.handleError(e);
            return;
        }
        ReportSender.send(context, info, array, KEY_EMPTY);

    }

    /**
     * Unlike its siblings, sends with no switch or limiter check; a JSONException drops it
     * silently.
     */
    public static void reportString(Context context, String value) {
        ReportInfo info = new ReportInfo();
        info.moduleId = "";
        info.eventId = "";
        info.appKey = EngineImpl.sAppkey;
        info.mode = 0;
        info.sdkVersion = SdkConfig.sdkVersion;
        info.loadVersion = EngineImpl.sLoadVersion;
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("", value));
        } catch (JSONException e) {
            return;
        }
        ReportSender.send(context, info, array, KEY_EMPTY);

    }

    /**
     * The checks (device state, ReportConfig.apply, limiter with 11) run on the caller's thread;
     * only record collection and the send run on the TaskExecutor.
     */
    public static void reportPackages(final Context context) {
        try {
            DeviceState state = new DeviceState(context);
            if (state.getState() == 2) {
                return;
            }
            // Declared final so the anonymous BackgroundTask can capture it.
            final ReportInfo info = new ReportInfo();
            ReportConfig.apply(info, 0x2, 0x3, 0x2d0);
            if (!ReportLimiter.canReport(context, "", 2 * 5 + 1, info, false)) {
                return;
            }
            TaskExecutor.getInstance().execute(new BackgroundTask() {
                @Override
                public void doRun() {
                    try {
                        List<AppRecord> records = AppRecordProvider.getRecords();
                        // A null or empty record list means no report at all.
                        if (records == null || records.size() == 0) {
                            return;
                        }
                        final JSONArray array = new JSONArray();
                        for (AppRecord record : records) {
                            if (record == null || TextUtils.isEmpty(record.getPackageName())) {
                                continue;
                            }
                            JSONObject object = new JSONObject();
                            try {
                                object.put("", record.getPackageName());
                                object.put("", record.getValue());
                                // A failed package lookup is logged, and the entry keeps only
                                // package name and value.
                                try {
                                    PackageInfo packageInfo = PackageUtil.getPackageInfo(context, record.getPackageName(), 0);
                                    if (packageInfo != null) {
                                        object.put("", packageInfo.versionCode);
                                        object.put("", Md5Utils.getActionCount(new File(packageInfo.applicationInfo.sourceDir)));
                                    }
                                } catch (Throwable t) {
                                    ReportSender.handleError(t);
                                }
                            } catch (Throwable t) {
                                // entries that cannot be described are left out
                                continue;
                            }
                            array.put(object);
                        }
                        // Sends even when every record was skipped, in which case the array is
                        // empty.
                        ReportSender.send(context, info, array, "");
                    } catch (Throwable t) {
                        ReportSender.handleError(t);
                    }
                }
            });
        } catch (Throwable t) {
            ReportSender.handleError(t);
        }

    }

    public static void reportTimestamp(Context context) {
        try {
            DeviceState state = new DeviceState(context);
            if (state.getState() == 2) {
                return;
            }
            ReportInfo info = new ReportInfo();
            ReportConfig.apply(info, 0x2, 0x3, 0x2d0);
            // Unlike the other five-argument limiter calls in this class, passes true as the last
            // argument.
            if (!ReportLimiter.canReport(context, "", 2 * 1, info, true)) {
                return;
            }
            try {
                JSONArray array = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("", SystemQuery.getTimestamp());
                object.put("", state.getDetail());
                array.put(object);
                ReportSender.send(context, info, array, KEY_EMPTY);
            } catch (Throwable t) {
                // The inner catch keeps payload failures separate from the device-state and
                // limiter checks; both routes end in handleError with nothing sent.
                ReportSender.handleError(t);
            }
        } catch (Throwable t) {
            ReportSender.handleError(t);
        }

    }

    public static void reportEngineInfo(Context context) {
        try {

            if (ReportSwitch.isDisabled(context)) {
                return;
            }
            ReportInfo info = new ReportInfo();
            // Uses only the switch and the four-argument limiter overload, with no
            // ReportConfig.apply or device-state check, so info keeps its ReportInfo defaults.
            if (!ReportLimiter.canReport(context, "", 3, info)) {
                return;
            }
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            EngineProxy proxy = EngineProxy.getInstance(context);
            // jsxqpv is called only when EngineProxy reports the native library loaded; otherwise
            // an empty value is put so the report still goes out.
            String s = !EngineProxy.isLoadSoFailed() ? proxy.jsxqpv(context.getPackageName(), SignatureUtil.getSignature(context)) : "";

            object.put("", s);
            array.put(object);
            ReportSender.send(context, info, array, KEY_EMPTY);
        } catch (Throwable t) {
            ReportSender.handleError(t);
        }

    }

    public static void reportComponents(final Context context) {

        try {
            DeviceState state = new DeviceState(context);
            if (state.getState() == 2) {
                return;
            }
            ReportInfo info = new ReportInfo();
            ReportConfig.apply(info, 0x2, 0x3, 0x2d0);
            if (!ReportLimiter.canReport(context, "", 9, info, false)) {
                return;
            }
            // Collected synchronously on the caller's thread, unlike reportPackages; a null or
            // empty list sends nothing.
            List<ComponentName> components = SystemQuery.getComponents(context);
            if (components == null || components.size() == 0) {
                return;
            }
            JSONArray array = new JSONArray();
            for (ComponentName component : components) {
                if (component == null) {
                    continue;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("", component.getPackageName());
                    object.put("", component.getClassName());
                    try {
                        // As in reportPackages, a failed lookup keeps the entry with only package
                        // and class name.
                        PackageInfo packageInfo = PackageUtil.getPackageInfo(context, component.getPackageName(), 0);
                        if (packageInfo != null) {
                            object.put("", packageInfo.versionCode);
                            object.put("", Md5Utils.getActionCount(new File(packageInfo.applicationInfo.sourceDir)));
                        }
                    } catch (Throwable t) {
                        ReportSender.handleError(t);
                    }
                } catch (Throwable t) {
                    // entries that cannot be described are left out
                    continue;
                }
                array.put(object);
            }
            ReportSender.send(context, info, array, KEY_EMPTY);
        } catch (Throwable t) {
            ReportSender.handleError(t);
        }

    }

    public static void reportHistory(final Context context) {

        try {
            DeviceState state = new DeviceState(context);
            if (state.getState() == 2) {
                return;
            }
            ReportInfo info = new ReportInfo();
            ReportConfig.apply(info, 0x2, 0x3, 0x2d0);
            // Uses the four-argument limiter overload with 0, after ReportConfig.apply has filled
            // info.
            if (!ReportLimiter.canReport(context, "", 0, info)) {
                return;
            }
            JSONArray records = HistoryStore.getInstance(context).getRecords();
            // Sent only with at least two records; a single record or an empty store sends
            // nothing, and the store's array is passed through unchanged.
            if (records != null && records.length() > 1) {
                ReportSender.send(context, info, records, KEY_EMPTY);
            }
        } catch (Throwable t) {
            ReportSender.handleError(t);
        }
    }
}
