package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.haotian.x0.EngineImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Records how long each activity stays in the foreground, from resume to pause. Records are kept
 * as a JSON list in SharedPrefStore storage and sent in batches. Activity create and destroy also
 * drive a timed check that keeps its state in the static fields below.
 */
@SuppressLint("NewApi")
public class ActivityDurationTracker implements Application.ActivityLifecycleCallbacks {

    public Application setRampDownDuration;
    /**
     * Shared instance. It is volatile so the double-checked creation below never hands out a
     * half-built object. It is set back to null on unregister, so the next call builds a fresh
     * one.
     */
    public static volatile ActivityDurationTracker getActionCount;
    /**
     * Keyed by canonical activity name, so only one open record exists per activity class.
     */
    public Map<String, ActivityVisitRecord> getViewIdResourceName = new HashMap<String, ActivityVisitRecord>();

    public ActivityDurationTracker(Application application) {
        this.setRampDownDuration = application;
    }

    public static Application getActionCount(ActivityDurationTracker headerItem) {
        return headerItem.setRampDownDuration;
    }

    /**
     * Double-checked lazy creation. Once an instance exists, the application argument is ignored.
     */
    public static ActivityDurationTracker getActionCount(Application application) {
        if (getActionCount == null) {
            synchronized (ActivityDurationTracker.class) {
                if (getActionCount == null) {
                    getActionCount = new ActivityDurationTracker(application);
                }
            }
        }
        return getActionCount;
    }

    /**
     * Sends every stored record no matter how many there are. Empty or unparsable stored text
     * becomes an empty list, and packRecords then sends nothing.
     */
    private void sendPendingRecords() {
        JSONArray jsonArray;
        SharedPrefStore preference = new SharedPrefStore(setRampDownDuration.getApplicationContext());
        String cachedActionRecord = preference.getActionCount();
        if (!TextUtils.isEmpty(cachedActionRecord)) {
            try {
                jsonArray = new JSONArray(cachedActionRecord);
            } catch (Throwable e) {
                jsonArray = new JSONArray();
            }
        } else {
            jsonArray = new JSONArray();
        }
        packRecords(jsonArray);
        preference.getThreadStatsTag("");
    }

    /**
     * Static entry to packRecords, used from the task built in uploadRecord.
     */
    public static void getActionCount(ActivityDurationTracker headerItem, JSONArray jsonArray) {
        headerItem.packRecords(jsonArray);
    }

    /**
     * Serialises one record under keys "1" to "4": package name, activity name, then start and end
     * millis as decimal strings. It appends the record to the stored list inside the SafePriorityTask task
     * handed to EngineTaskRunner.openRead().
     */
    private void uploadRecord(final ActivityVisitRecord record) {
        try {
            EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
                @Override
                public void doRun() {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("1", record.getActionCount);
                        jsonObject.put("2", record.dispatchOnScrollStateChanged);
                        jsonObject.put("3", String.valueOf(record.openRead));
                        jsonObject.put("4", String.valueOf(record.onNestedScrollAccepted));
                        SharedPrefStore preference = new SharedPrefStore(ActivityDurationTracker.getActionCount(ActivityDurationTracker.this).getApplicationContext());
                        String cachedActionRecord = preference.getActionCount();
                        JSONArray cachedArray;
                        try {
                            // The stored value may be empty or corrupt. A parse failure starts a
                            // new list, and any earlier stored text is dropped.
                            cachedArray = new JSONArray(cachedActionRecord);
                        } catch (Throwable e) {
                            cachedArray = new JSONArray();
                        }
                        cachedArray.put(jsonObject);
                        final String newRecord;
                        // A full batch is sent and the stored value is cleared to "". For example,
                        // 9 stored records plus this one make 10, which triggers a send. Below 10
                        // the grown list is written back.
                        if (cachedArray.length() >= 10) {
                            ActivityDurationTracker.getActionCount(ActivityDurationTracker.this, cachedArray);
                            newRecord = "";
                        } else {
                            newRecord = cachedArray.toString();
                        }
                        preference.getThreadStatsTag(newRecord);
                    } catch (Throwable e) {
                        SwitchAndErrorHelper.getActionCount(e);
                    }
                }
            });
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * Builds one payload. The list entries become one object keyed by index, wrapped in a
     * one-element array. For example, 3 records give [{"0":r0,"1":r1,"2":r2}].
     */
    private void packRecords(JSONArray cachedArray) {
        try {
            ReportParams header = new ReportParams();
            JSONObject data;
            header.onNestedScrollAccepted = EngineImpl.sAppkey;
            header.getViewIdResourceName = 0;
            header.throwException = StaticPluginInfo.setRampDownDuration;
            header.openTransaction = EngineImpl.sLoadVersion;
            // An empty list sends nothing.
            if (cachedArray.length() > 0) {
                data = new JSONObject();
                for (int i = 0, N = cachedArray.length(); i < N; i++) {
                    data.put(String.valueOf(i), cachedArray.get(i));
                }
                JSONArray array = new JSONArray();
                array.put(data);
                SwitchAndErrorHelper.getActionCount(setRampDownDuration.getApplicationContext(), header, array, "fCB*kHQ0");
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * Returns false when no records are open or when the lookup throws.
     */
    private boolean hasActivity(String activityName) {
        try {
            Set<String> sets = getViewIdResourceName.keySet();
            if (sets != null && sets.size() > 0) {
                return sets.contains(activityName);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    /**
     * Timed flush of stored records. It does nothing when the "plc82" check returns false.
     */
    public void dispatchOnScrollStateChanged() {
        if (!SwitchAndErrorHelper.getActionCount(setRampDownDuration, "plc82", true)) {
            return;
        }
        SharedPrefStore preference = new SharedPrefStore(setRampDownDuration);
        long current = System.currentTimeMillis();
        // interval is configured in hours
        if (current - preference.getColumnCount() >= preference.mIndicatorColor() * 60L * 60 * 1000) {
            // The interval is in hours, so a value of 24 means 86,400,000 ms must pass since the
            // last send. The send time is stored only after the flush, so the next flush waits a
            // full interval.
            sendPendingRecords();
            preference.ensureMotionHistorySizeForId(current);
        }
    }

    //埋点activity生命周期
    //返回某个Activity被创建
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activity creation is the trigger for the timed check in getActionCount(Context).
        getActionCount(activity);
    }

    //返回某个Activity可见
    @Override
    public void onActivityStarted(Activity activity) {
        // nothing
    }

    //返回某个Activity可交互
    @Override
    public void onActivityResumed(Activity activity) {
        try {
            String activityName = activity.getClass().getCanonicalName();
            ActivityVisitRecord record = new ActivityVisitRecord();
            record.getActionCount = activity.getPackageName();
            record.dispatchOnScrollStateChanged = activityName;
            record.openRead = System.currentTimeMillis();
            // If the same activity class resumes again before a pause, the earlier start time is
            // kept.
            if (!hasActivity(activityName)) {
                getViewIdResourceName.put(record.dispatchOnScrollStateChanged, record);
            }
            ActivityEventHook.getActionCount(setRampDownDuration).dispatchOnScrollStateChanged(activity);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    //返回某个Activity不可交互
    @Override
    public void onActivityPaused(Activity activity) {
        try {
            String activityName = activity.getClass().getCanonicalName();
            ActivityVisitRecord record = getViewIdResourceName.get(activityName);
            if (record != null) {
                record.onNestedScrollAccepted = System.currentTimeMillis();
                DebugTraceLog.getActionCount("activity monitor activity end: " + activityName + " ,startTime: " + record.openRead);
                // The record is removed before upload, so the next resume of this class opens a
                // new record.
                getViewIdResourceName.remove(activityName);
                uploadRecord(record);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    //返回某个Activity不可见
    @Override
    public void onActivityStopped(Activity activity) {
        // nothing
    }

    //返回某个Activity被View hierarchy解绑，Activity destory时会被回调
    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityEventHook.getActionCount(setRampDownDuration).getActionCount(activity);
        // Activity destruction runs the matching follow-up step for the timed check.
        dispatchOnScrollStateChanged(activity);
    }

    @SuppressLint("NewApi")
    public void onNestedScrollAccepted() {
        try {
            if (setRampDownDuration != null) {
                setRampDownDuration.unregisterActivityLifecycleCallbacks(this);
                // The shared instance is cleared only when there was an application to unregister
                // from.
                getActionCount = null;
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    @SuppressLint("NewApi")
    public void openRead() {
        try {
            setRampDownDuration.registerActivityLifecycleCallbacks(this);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // nothing
    }

    /**
     * Static state for the timed check. openRead holds the last check time, with -1 meaning it has
     * not yet been loaded from storage. dispatchOnScrollStateChanged is -1 when no check is
     * pending. onNestedScrollAccepted names the context class that started the pending check.
     */
    public static long openRead = -1L;
    public static int dispatchOnScrollStateChanged = -1;
    public static String onNestedScrollAccepted = "";

    /**
     * The follow-up runs only for the same context class that started the check. Resetting to -1
     * afterwards lets a new check start.
     */
    public void dispatchOnScrollStateChanged(Context context) {
        try {
            if (CheckIntervalConfig.getActionCount() && dispatchOnScrollStateChanged > -1) {
                if (context.getClass().getName().equals(onNestedScrollAccepted)) {
                    EvilBindServiceChecker.getInProgressLabel(context);
                    EvilBindServiceChecker.throwException(context);
                    dispatchOnScrollStateChanged = -1;
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public void getActionCount(Context context) {
        try {
            // A new check starts only when none is pending.
            if (CheckIntervalConfig.getActionCount() && dispatchOnScrollStateChanged < 0) {
                SharedPrefStore preference = null;
                // The last check time is read from storage once, then kept in memory.
                if (openRead == (-1)) {
                    preference = new SharedPrefStore(context);
                    openRead = preference.taskQueue();
                }
                long now = System.currentTimeMillis();
                // interval is configured in minutes
                if (now - openRead > 1000 * (CheckIntervalConfig.openTransaction() * 60)) {
                    onNestedScrollAccepted = context.getClass().getName();
                    dispatchOnScrollStateChanged = EvilBindServiceChecker.getActionCount(context);
                    DebugTraceLog.getActionCount("EvilCheck---bindservice:" + dispatchOnScrollStateChanged);
                    openRead = System.currentTimeMillis();
                    // The new time is written both to memory and to storage, reusing the storage
                    // object when it was already created above.
                    SharedPrefStore se = preference == null ? new SharedPrefStore(context) : preference;
                    se.setHasMipMap(openRead);
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }
}
