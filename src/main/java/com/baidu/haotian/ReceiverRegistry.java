/*
 * Keeps per-package ApkInfo records with their FilterRecord lists and shares one HaotianReceiver
 * among filters of the same shape. registerFilter adds a record to its package's list and
 * registers a receiver on the static application only when no receiver exists yet for the filter's
 * key. unregisterFilter removes matching records and unregisters the receiver once no stored
 * record in any package still builds that key. buildFilterKey produces those keys, and both
 * mutators are synchronized on the instance. initEngine separately loads an engine class by
 * reflection and initialises it.
 */
package com.baidu.haotian;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.baidu.haotian.core.ApkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ReceiverRegistry 实现动态注册广播接收器
 */
public class ReceiverRegistry {
    /**
     * Package name to ApkInfo. registerFilter never adds entries here, so only packages already
     * present can take filters.
     */
    public Map<String, ApkInfo> apkInfos = new ConcurrentHashMap<>();
    /**
     * Filter key to the single receiver registered for it; the shown code reads and writes it only
     * inside the synchronized mutators.
     */
    public Map<String, HaotianReceiver> collectionReceiverMap = new HashMap<>();
    public static int instLoadCode;
    /** Code of the engine the registry last started; 0 while none has started. */
    public static int lastCode;
    /**
     * Application used for every register and unregister call and passed to the engine; it must be
     * set before the mutators or initEngine run.
     */
    public static Application application;
    public static ReceiverRegistry instance;
    public static String packageName;

    /**
     * 由 IntentFilter 的 action、category、数据类型和 scheme 拼出接收器的键，空项用 "_" 占位
     */
    public static String buildFilterKey(IntentFilter intentFilter) {
        // A null filter gives the empty key, which callers treat as having no key.
        if (intentFilter == null) {
            return "";
        }
        try {
            // The key joins four sections in order: actions, categories, data types and schemes.
            // Each section is sorted, so declaration order does not matter, and an empty section
            // becomes "_". Example: actions B and A with nothing else give "AB___", and a filter
            // with nothing gives "____".
            StringBuilder sb = new StringBuilder();
            int countActions = intentFilter.countActions();
            if (countActions > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i2 = 0; i2 < countActions; i2++) {
                    try {
                        String action = intentFilter.getAction(i2);
                        if (!TextUtils.isEmpty(action)) {
                            arrayList.add(action);
                        }
                    } catch (Throwable th) {
                        int errorCode = Constants.DEFAULT_ERROR_CODE;
                    }
                }
                // Entries that were empty or threw are dropped, so a section made only of such
                // entries still gets the placeholder.
                if (arrayList.size() > 0) {
                    Collections.sort(arrayList);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            int countCategories = intentFilter.countCategories();
            if (countCategories > 0) {
                ArrayList arrayList2 = new ArrayList();
                for (int i22 = 0; i22 < countCategories; i22++) {
                    try {
                        String category = intentFilter.getCategory(i22);
                        if (!TextUtils.isEmpty(category)) {
                            arrayList2.add(category);
                        }
                    } catch (Throwable th2) {
                        int errorCode = Constants.DEFAULT_ERROR_CODE;
                    }
                }
                if (arrayList2.size() > 0) {
                    Collections.sort(arrayList2);
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        sb.append((String) it2.next());
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            int countDataTypes = intentFilter.countDataTypes();
            if (countDataTypes > 0) {
                ArrayList arrayList3 = new ArrayList();
                for (int i3 = 0; i3 < countDataTypes; i3++) {
                    try {
                        String dataType = intentFilter.getDataType(i3);
                        if (!TextUtils.isEmpty(dataType)) {
                            arrayList3.add(dataType);
                        }
                    } catch (Throwable th3) {
                        int errorCode = Constants.DEFAULT_ERROR_CODE;
                    }
                }
                if (arrayList3.size() > 0) {
                    Collections.sort(arrayList3);
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        sb.append((String) it3.next());
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            int countDataSchemes = intentFilter.countDataSchemes();
            if (countDataSchemes > 0) {
                ArrayList arrayList4 = new ArrayList();
                for (int i4 = 0; i4 < countDataSchemes; i4++) {
                    try {
                        String dataScheme = intentFilter.getDataScheme(i4);
                        if (!TextUtils.isEmpty(dataScheme)) {
                            arrayList4.add(dataScheme);
                        }
                    } catch (Throwable th4) {
                        int errorCode = Constants.DEFAULT_ERROR_CODE;
                    }
                }
                if (arrayList4.size() > 0) {
                    Collections.sort(arrayList4);
                    Iterator it4 = arrayList4.iterator();
                    while (it4.hasNext()) {
                        sb.append((String) it4.next());
                    }
                } else {
                    sb.append("_");
                }
            } else {
                sb.append("_");
            }
            return sb.toString();
        } catch (Throwable th5) {
            return "";
        }
    }

    public ApkInfo getApkInfo(String str) {
        try {
            return this.apkInfos.get(str);
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
            return null;
        }
    }

    public List<ApkInfo> getAllApkInfos() {
        try {
            // The values are copied into a new list, so callers iterate over that list and not
            // over the map.
            List arrayList = new ArrayList();
            for (String str : this.apkInfos.keySet()) {
                arrayList.add(this.apkInfos.get(str));
            }
            return arrayList;
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
            try {
                return new ArrayList();
            } catch (Throwable th2) {
                int innerErrorCode = Constants.DEFAULT_ERROR_CODE;
                return null;
            }
        }
    }

    /**
     * 动态注册广播接收器
     */
    public synchronized void registerFilter(FilterRecord record) {
        try {
            if (record.intentFilter == null) {
                return;
            }
            // A record whose package has no ApkInfo is ignored.
            ApkInfo apkInfo = this.apkInfos.get(record.packageName);
            if (apkInfo != null) {
                if (apkInfo.intentFilters == null) {
                    apkInfo.intentFilters = new ArrayList();
                }
                // Records equal by isSameAs are skipped, so each record appears once in a
                // package's list.
                for (int i2 = 0; i2 < apkInfo.intentFilters.size(); i2++) {
                    if (record.isSameAs(apkInfo.intentFilters.get(i2))) {
                        return;
                    }
                }
                // The record is stored before the key is checked. A filter with an empty or
                // all-placeholder key therefore stays in the list but gets no receiver.
                apkInfo.intentFilters.add(record);
                String buildFilterKey = buildFilterKey(record.intentFilter);
                if (TextUtils.isEmpty(buildFilterKey) || buildFilterKey.equals("____")) {
                    return;
                }
                // Filters that build the same key reuse the existing receiver, so a second package
                // with the same shape does not register again.
                if (!this.collectionReceiverMap.keySet().contains(buildFilterKey)) {
                    HaotianReceiver haotianReceiver = new HaotianReceiver();
                    // If registration fails, the thread sleeps 3 seconds while holding the lock
                    // and tries once more. The receiver is stored under its key whatever the
                    // second attempt returns.
                    if (!ConfigUtil.registerReceiver(application, haotianReceiver, record.intentFilter)) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            int errorCode = Constants.DEFAULT_ERROR_CODE;
                        }
                        ConfigUtil.registerReceiver(application, haotianReceiver, record.intentFilter);
                    }
                    this.collectionReceiverMap.put(buildFilterKey, haotianReceiver);
                }
            }
        } catch (Throwable th) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
    }

    /**
     * 通过反射获取引擎实例，设置校验信息并初始化
     */
    public void initEngine() {
        try {
            // A two-element result with both parts non-empty supplies the key and secret; any
            // other result passes a fixed pair.
            String[] verifyInfo = ConfigUtil.getVerifyInfo(application);
            String str;
            String str2;
            if (verifyInfo.length == 2 && !TextUtils.isEmpty(verifyInfo[0]) && !TextUtils.isEmpty(verifyInfo[1])) {
                str = verifyInfo[0];
                str2 = verifyInfo[1];
            } else {
                str = "YOUR_APP_KEY";
                str2 = "YOUR_APP_SECRET";
            }
            // The engine class is resolved through this class's loader at run time, and its static
            // getInstance(Context) is called with the application.
            Class<?> loadClass = ReceiverRegistry.class.getClassLoader().loadClass("com.baidu.haotian.engine.EngineImpl");
            Object invoke = loadClass.getDeclaredMethod("getInstance", Context.class).invoke(loadClass, application);
            // If setSecurityVerifyInfo fails, the failure is swallowed and init still runs.
            try {
                ConfigUtil.invokeMethod(invoke, "setSecurityVerifyInfo", new Class[]{String.class, String.class}, str, str2);
            } catch (Throwable th) {
                try {
                    int errorCode = Constants.DEFAULT_ERROR_CODE;
                } catch (Throwable th2) {
                    int errorCode = Constants.DEFAULT_ERROR_CODE;
                    return;
                }
            }
            try {
                // init is called with 0 and true; a failure here is swallowed like every earlier
                // one.
                ConfigUtil.invokeMethod(invoke, "init", new Class[]{Integer.TYPE, Boolean.TYPE}, 0, Boolean.TRUE);
            } catch (Throwable th3) {
                int errorCode = Constants.DEFAULT_ERROR_CODE;
            }
        } catch (Throwable th4) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
    }

    /**
     * 解除注册广播接收器
     */
    public synchronized void unregisterFilter(FilterRecord record) {
        try {
            if (record.intentFilter == null) {
                return;
            }
            ApkInfo apkInfo = this.apkInfos.get(record.packageName);
            if (!(apkInfo == null || apkInfo.intentFilters == null)) {
                // Matching indices are collected first and removed afterwards, so the list is not
                // changed while it is being scanned.
                ArrayList arrayList = new ArrayList();
                for (int i2 = 0; i2 < apkInfo.intentFilters.size(); i2++) {
                    if (record.isSameAs(apkInfo.intentFilters.get(i2))) {
                        arrayList.add(Integer.valueOf(i2));
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    int intValue = ((Integer) it.next()).intValue();
                    if (apkInfo.intentFilters != null) {
                        try {
                            apkInfo.intentFilters.remove(intValue);
                        } catch (Throwable th) {
                            int errorCode = Constants.DEFAULT_ERROR_CODE;
                        }
                    }
                }
                // A list left empty is reset to null, and registerFilter later replaces it with a
                // new list.
                if (!(apkInfo.intentFilters == null || apkInfo.intentFilters.size() != 0)) {
                    apkInfo.intentFilters = null;
                }
            }
            String buildFilterKey = buildFilterKey(record.intentFilter);
            if (TextUtils.isEmpty(buildFilterKey)) {
                return;
            }
            // The receiver stays registered while any remaining record in any package still builds
            // the same key.
            for (ApkInfo apkInfo2 : getAllApkInfos()) {
                if (apkInfo2.intentFilters != null && apkInfo2.intentFilters.size() > 0) {
                    for (FilterRecord otherRecord : apkInfo2.intentFilters) {
                        String buildFilterKey2 = buildFilterKey(otherRecord.intentFilter);
                        if (!TextUtils.isEmpty(buildFilterKey2)) {
                            if (buildFilterKey2.equals(buildFilterKey)) {
                                return;
                            }
                        }
                    }
                }
            }
            // Only at this point is the shared receiver unregistered and removed from the map.
            application.unregisterReceiver(this.collectionReceiverMap.get(buildFilterKey));
            this.collectionReceiverMap.remove(buildFilterKey);
        } catch (Throwable th2) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
        }
    }
}
