package com.baidu.haotian.refios;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class AppInstallTracker extends PackageDirChecker {

    // singleton instance
    public static volatile AppInstallTracker getActionCount;

    // time at which the tracked package list last became empty
    public long setHasMipMap;

    // whether install events are handled at all
    public boolean dispatchOnScrollStateChanged = true;

    // minimum time between two reports of the stored records
    public int openRead = 1000 * 60 * 60;

    // maximum number of timeout timers running at once
    public int onNestedScrollAccepted = 5;

    // delay before a tracked package times out
    public long getViewIdResourceName = 300000L;

    // how long the pending flag is kept once no package is tracked
    public long setRampDownDuration = 300000L;

    // wait before reporting a package with status 4003
    public long getCurrentItem = 30000L;

    // age after which a status 4003 record is updated
    public long getInProgressLabel = 86400000L;

    // file scan mode
    public int throwException = 0;

    // known files per package name
    public HashMap<String, List<String>> openTransaction = new HashMap<String, List<String>>();

    // set while an install is pending
    public boolean delete = false;

    public Context getCollectionInfoRowCount;

    public SharedPrefStore getTitle;

    // running timeout timers per package name
    public Hashtable<String, Timer> getThreadStatsTag;

    // package names waiting for a free timer
    public Vector<String> getMediaSession;

    // package names currently tracked
    public Vector<String> getLatestTimestamp;

    public void getActionCount() {

    }

    public static AppInstallTracker getActionCount(Context context) {
        if (getActionCount == null) {
            synchronized (AppInstallTracker.class) {
                if (getActionCount == null) {
                    getActionCount = new AppInstallTracker(context);
                }
            }
        }
        return getActionCount;
    }

    public void dispatchOnScrollStateChanged() {

    }

    public AppInstallTracker(Context context) {
        try {
            this.getCollectionInfoRowCount = context;
            getTitle = new SharedPrefStore(context);

            getThreadStatsTag = new Hashtable<String, Timer>();
            getMediaSession = new Vector<String>();
            getLatestTimestamp = new Vector<String>();

        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    public void getActionCount(Intent intent, int type) {
    }

    public synchronized int onNestedScrollAccepted(String str) {

        return 0;
    }

    public static long delete(AppInstallTracker def) {
        return def.getViewIdResourceName;
    }

    public static int dispatchOnScrollStateChanged(AppInstallTracker def) {
        return def.openRead;
    }

    public static PackageInfo dispatchOnScrollStateChanged(AppInstallTracker def, String packageName) {
        return def.getPackageInfo(packageName);
    }

    public static SharedPrefStore getActionCount(AppInstallTracker def) {
        return def.getTitle;
    }

    public static void getActionCount(AppInstallTracker def, String packageName) {
        def.onPackageRemoved(packageName);
    }

    public static void getActionCount(AppInstallTracker def, List list, int type) {
        def.reportResults(list, type);
    }

    public static boolean getActionCount(AppInstallTracker def, String packageName, List list) {
        return def.hasFile(packageName, list);
    }

    public static boolean getActionCount(AppInstallTracker def, boolean pending) {
        def.delete = pending;
        return pending;
    }

    public static boolean getCollectionInfoRowCount(AppInstallTracker def) {
        return def.delete;
    }

    public static HashMap getCurrentItem(AppInstallTracker def) {
        return def.openTransaction;
    }

    public static int getInProgressLabel(AppInstallTracker def) {
        return def.throwException;
    }

    public static int getLatestTimestamp(AppInstallTracker def) {
        return def.onNestedScrollAccepted;
    }

    public static Hashtable getMediaSession(AppInstallTracker def) {
        return def.getThreadStatsTag;
    }

    public static Vector getThreadStatsTag(AppInstallTracker def) {
        return def.getLatestTimestamp;
    }

    public static long getViewIdResourceName(AppInstallTracker def) {
        return def.setHasMipMap;
    }

    public static boolean onNestedScrollAccepted(AppInstallTracker def) {
        return def.dispatchOnScrollStateChanged;
    }

    public static String[] onNestedScrollAccepted(Context context, String packageName) {
        return PackageDirChecker.getActionCount(context, packageName);
    }

    public static long openRead(AppInstallTracker def) {
        return def.getCurrentItem;
    }

    public static String openRead(AppInstallTracker def, String packageName) {
        return def.getInstaller(packageName);
    }

    public static long openTransaction(AppInstallTracker def) {
        return def.getInProgressLabel;
    }

    public static Vector setHasMipMap(AppInstallTracker def) {
        return def.getMediaSession;
    }

    public static long setRampDownDuration(AppInstallTracker def) {
        return def.setRampDownDuration;
    }

    public static Context throwException(AppInstallTracker def) {
        return def.getCollectionInfoRowCount;
    }

    private PackageInfo getPackageInfo(String packageName) {
        try {
            return PackageInfoUtils.dispatchOnScrollStateChanged(getCollectionInfoRowCount, packageName, 0);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    private String getInstaller(String packageName) {
        try {
            return getCollectionInfoRowCount.getPackageManager().getInstallerPackageName(packageName);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return "";
        }
    }

    private synchronized void onPackageRemoved(String packName) {
        try {

            Timer timer = getThreadStatsTag.get(packName);
            if (timer != null) {
                timer.cancel();
                getThreadStatsTag.remove(packName);
                if (getMediaSession.size() > 0) {
                    String pname = getMediaSession.get(0);

                    timer = new Timer();
                    timer.schedule(new KeyEventCompatEclair(pname), getViewIdResourceName);
                    getThreadStatsTag.put(pname, timer);

                    getMediaSession.remove(0);
                    DebugTraceLog.getActionCount("----adm timercache----" + pname + " " + getThreadStatsTag.size());
                }
            }

            getLatestTimestamp.remove(packName);
            if (getLatestTimestamp.size() == 0) {
                setHasMipMap = System.currentTimeMillis();
            }
            DebugTraceLog.getActionCount("" + packName + " " + getLatestTimestamp.size() + " " + setHasMipMap);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    private void reportResults(List<TrackedPackageRecord> pkgList, int type) {
    }

    private boolean hasFile(String pname, List<String> media) {
        try {
            if (media != null) {
                for (String file : media) {
                    if (!TextUtils.isEmpty(file)) {
                        File f = new File(file);
                        if (f.exists()) {
                            return true;
                        }
                    }
                }
            }
            String path = getCollectionInfoRowCount.getExternalFilesDir(null).getParentFile().getParent();

            File f = new File(path + File.separator + pname);
            if (f.exists()) {
                return true;
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return false;
    }

    public class KeyEventCompatEclair extends TimerTask {
        // package name this timer belongs to
        public String getActionCount;

        public KeyEventCompatEclair(String packageName) {
            this.getActionCount = packageName;
        }

        @Override
        public void run() {
            try {
                DebugTraceLog.getActionCount("----adm timeout----" + getActionCount);
                List<TrackedPackageRecord> list = InstallRecordStore.dispatchOnScrollStateChanged(getCollectionInfoRowCount, getActionCount);

                reportResults(list, 1);
                onPackageRemoved(getActionCount);

            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
        }
    }

}
