package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.x0.EngineImpl;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds report payloads and posts their follow-up work to a worker handler. The static helpers
 * below let the runnable classes read and write this owner's fields.
 */
public class ZidReportManager {
    // Shared instance.
    public static ZidReportManager getViewIdResourceName;
    public static final String dispatchOnScrollStateChanged = "ZidManager";
    // Counters and timestamps of the reports.
    public SharedPrefStore getCollectionInfoRowCount;
    public boolean setRampDownDuration = false;
    public String getCurrentItem = "";
    public boolean openTransaction = false;
    // Time taken by the last post to the worker handler.
    public long getMediaSession;
    public HaotianCfgStore getThreadStatsTag;
    // Known items, keyed by the value of JztRecord.getCurrentItem().
    public HashMap<String, List<JwlRow>> throwException;
    public Context getInProgressLabel;
    public static final byte onNestedScrollAccepted = 0;
    public static final byte openRead = 2;
    // Fallback zid when none is available.
    public static final String getActionCount = "74FFB5E615AA72E0B057EE43E3D5A23A|440049145074113";

    /**
     * Failures here are only logged, so the fields may stay null. Every caller of
     * getCollectionInfoRowCount catches Throwable itself.
     */
    public ZidReportManager(Context context) {
        try {
            this.getInProgressLabel = context;
            this.getCollectionInfoRowCount = new SharedPrefStore(context);
            this.getCollectionInfoRowCount.resultKey(true);
            this.getThreadStatsTag = new HaotianCfgStore(context);
        }catch (Throwable throwable){
            SwitchAndErrorHelper.getActionCount(throwable);
        }

    }

    public static SharedPrefStore dispatchOnScrollStateChanged(ZidReportManager owner) {
        return owner.getCollectionInfoRowCount;
    }

    public static long getActionCount(ZidReportManager owner) {
        return owner.getMediaSession;
    }

    /**
     * Returns the stored value so the call can be used inline.
     */
    public static long getActionCount(ZidReportManager owner, long duration) {
        owner.getMediaSession = duration;
        return duration;
    }

    public static void getActionCount(ZidReportManager owner, int state, SharedPrefStore reporterTemp) {
        owner.updateState(state, reporterTemp);
    }

    public static void getActionCount(ZidReportManager owner, JztRecord item) {
        owner.processGingerbread(item);
    }

    public static void openRead(ZidReportManager owner) {
        owner.refreshBytes();
    }

    /**
     * Lazily creates the shared instance. It is synchronized so two threads cannot each create
     * one. The first caller's Context is kept and later contexts are ignored.
     */
    public synchronized static ZidReportManager getActionCount(Context context) {
        if (getViewIdResourceName == null) {
            getViewIdResourceName = new ZidReportManager(context);
        }
        return getViewIdResourceName;
    }

    private void resetState(int state, SharedPrefStore reporterTemp) {
    }

    private void updateState(int state, SharedPrefStore reporterTemp) {
    }

    // Counts a request and tells whether the count within the current interval went over the limit.
    private boolean isRequestLimited(SharedPrefStore reporter) {
        boolean limited = false;
        try {
            // Every call adds to the total before the window check, even when the request ends up
            // limited.
            reporter.newAccessibilityNodeProviderBridge(reporter.getTransformation() + 1);
            int intervalMinutes = reporter.mStrokeInset();
            int count = reporter.these();
            long now = System.currentTimeMillis();
            int newCount;
            // The interval is in minutes, and the multiply is done in long. Example: 30 minutes is
            // 1,800,000 ms. Once that much time has passed since the stored start, the window
            // restarts at now with a count of 1.
            if (now - reporter.setUpdateListener() >= intervalMinutes * 60000L) {
                reporter.setContentInfo(1);
                reporter.findFragmentByTag(now);
                newCount = 1;
            } else {
                newCount = count + 1;
                reporter.setContentInfo(newCount);
            }
            // A count equal to the limit still passes. Example: with a limit of 5, the sixth
            // request in the window is limited.
            int limit = reporter.mHasCustomUpIndicator();
            if (newCount > limit) {
                reporter.setBackgroundTintList(limit + 1);
                limited = true;
            }
            return limited;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            // Errors count as not limited, so a failing reporter never blocks a request.
            return false;
        }
    }

    /**
     * Returns a report string for item, with its result code set as follows. With no known items,
     * the code is 0 if reporter.mRotation() is non-empty and 103 otherwise. With known items, the
     * code is 106 if no list exists for the item's version, 105 if no entry matches, and 0 on a
     * match. An exception falls back to code 98, and if that fallback also fails the result is "".
     */
    private String reportWithFallback(SharedPrefStore reporter, JztRecord item, long startTime, long sdkTime, long pageTime, long keyCheckTime) {
        String describe;
        String decPairs;
        long startTime2 = System.currentTimeMillis();
        try {
            if (this.throwException != null) {
                this.throwException.size();
            }
            if (this.throwException == null || this.throwException.size() <= 0) {
                if (!TextUtils.isEmpty(reporter.mRotation())) {
                    TraceFlagsReporter.getThreadStatsTag[TraceFlagsReporter.getThreadStatsTag.length - 2] = 1;
                    String decPairs2 = doReport(item, 0, 0, startTime, sdkTime, pageTime, 0, keyCheckTime);
                    SdkEntryUtils.getActionCount(this.getInProgressLabel, this.getCollectionInfoRowCount, "4", "1", System.currentTimeMillis() - startTime2);
                    return decPairs2;
                } else {
                    TraceFlagsReporter.getThreadStatsTag[TraceFlagsReporter.getThreadStatsTag.length - 2] = 1;
                    String decPairs3 = doReport(item, 103, 0, startTime, sdkTime, pageTime, 0, keyCheckTime);
                    SdkEntryUtils.getActionCount(this.getInProgressLabel, this.getCollectionInfoRowCount, "4", "0", System.currentTimeMillis() - startTime2);
                    return decPairs3;
                }
            } else {
                long cacheCheckTime = System.currentTimeMillis() - startTime2;
                long startTime3 = System.currentTimeMillis();
                String packageName = AppEnvUtils.getActionCount(item.openTransaction());
                String packageVersion = item.getCurrentItem();
                int status = 0;
                JwlRow newStatItem = null;
                long matchId = 0;
                List<JwlRow> statItems = this.throwException.get(packageVersion);
                if (statItems == null || statItems.size() == 0) {
                    status = 106;
                } else {
                    Iterator<JwlRow> it = statItems.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            JwlRow statItem = it.next();
                            // The first entry whose string occurs in the package name wins. Later
                            // matches are ignored, and the loop only ends through a break.
                            if (packageName.contains(statItem.dispatchOnScrollStateChanged)) {
                                newStatItem = statItem;
                                matchId = newStatItem.getActionCount;
                                break;
                            }
                        } else {
                            status = 105;
                            break;
                        }
                    }
                }
                long matchCheckTime = System.currentTimeMillis() - startTime3;
                long startTime4 = System.currentTimeMillis();
                if (newStatItem != null) {
                    // Only a match increments this counter.
                    reporter.isFinished(reporter.canScrollVertically() + 1);
                }
                // Measured from startTime3, so period covers both the match search and the counter
                // update.
                long period = System.currentTimeMillis() - startTime3;
                describe = doReport(item, status, matchId, startTime, sdkTime, pageTime, period, keyCheckTime);
                SdkEntryUtils.getActionCount(this.getInProgressLabel, this.getCollectionInfoRowCount, "4", "2", cacheCheckTime, matchCheckTime, System.currentTimeMillis() - startTime4);
                decPairs = describe;
            }
            return decPairs;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            try {
                describe = doReport(item, 98, 0, startTime, sdkTime, pageTime, 0, keyCheckTime);
                SdkEntryUtils.getActionCount(this.getInProgressLabel, this.getCollectionInfoRowCount, "4", "3", System.currentTimeMillis() - startTime2);
                decPairs = describe;
                return decPairs;
            } catch (Throwable th2) {
                SwitchAndErrorHelper.getActionCount(th2);
                return "";
            }
        }
    }

    public String getActionCount(String packageName, long delay) {
        return "";
    }

    private void refreshBytes() {
        try {
            TraceFlagsReporter.getCollectionInfoRowCount[TraceFlagsReporter.getCollectionInfoRowCount.length - 3] = 1;
            TraceFlagsReporter.getThreadStatsTag[TraceFlagsReporter.getThreadStatsTag.length - 3] = 1;
            ServiceCompat.getViewIdResourceName(this.getInProgressLabel);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    /**
     * Builds the JSON for one report and posts its follow-up. The timeout argument carries the
     * match id from reportWithFallback and is not a time. Returns "" on failure.
     */
    private String doReport(JztRecord matchResult, int catchError, long timeout, long startTime, long sdkTime, long pageTime, long period, long uploadCosdtTime) {
        long keyCheckTime = System.currentTimeMillis();
        try {
            System.currentTimeMillis();
            String z;
            // Code 0 takes z from RunningPackageUtils. Any other code builds a local token that carries the
            // code.
            if (catchError == 0) {
                z = RunningPackageUtils.getViewIdResourceName(this.getInProgressLabel);
            } else {
                z = buildToken(catchError, timeout);
            }
            long tokenCheckTime = System.currentTimeMillis() - keyCheckTime;
            keyCheckTime = System.currentTimeMillis();
            JSONObject obj = new JSONObject();
            try {
                obj.put("rc", catchError);
                obj.put("z", z);
                obj.put("ak", EngineImpl.sAppkey);
                obj.put("ver", AppDeviceUtils.getVersionName(this.getInProgressLabel));

            } catch (Throwable e) {
                // If one put fails, the keys after it are skipped, but the object is still posted
                // and returned.
                SwitchAndErrorHelper.getActionCount(e);
            }

            if (matchResult != null) {
                // The item receives z before the follow-up is posted.
                matchResult.dispatchOnScrollStateChanged(z);
            }
            long uploadCostTime = System.currentTimeMillis() - keyCheckTime;
            keyCheckTime = System.currentTimeMillis();
            // Taken right after keyCheckTime is reset, so this value is near zero.
            long postDelay = System.currentTimeMillis() - keyCheckTime;
            long tick = System.currentTimeMillis();
            MainThreadHandler.openRead().post(new ZidReportFollowUpTask(this, matchResult, startTime, sdkTime, pageTime, period, postDelay, uploadCosdtTime, obj));
            long postTime = System.currentTimeMillis() - tick;
            getMediaSession = postTime;
            long postCheckTime = System.currentTimeMillis() - keyCheckTime;
            keyCheckTime = System.currentTimeMillis();
            setRampDownDuration = false;
            long totalTime = System.currentTimeMillis() - startTime;
            // csu holds seven fields joined by "|": sdk, page, period, postDelay, postTime, upload
            // cost and total. Example: "12|30|4|0|1|7|80".
            obj.put("csu", new StringBuffer().append(sdkTime).append("|").append(pageTime).append("|").append(period).append("|").append(postDelay).append("|").append(postTime).append("|").append(uploadCosdtTime).append("|").append(totalTime).toString());

            SdkEntryUtils.getActionCount(this.getInProgressLabel, this.getCollectionInfoRowCount, "3", "0", tokenCheckTime, uploadCostTime, postCheckTime, System.currentTimeMillis() - keyCheckTime);

            String str = obj.toString();

            return str;
        } catch (Throwable th22) {
            SwitchAndErrorHelper.getActionCount(th22);
            try {
                // State 7 marks a failed report. The follow-up runnable uses 6 instead.
                updateState(7, null);
                SdkEntryUtils.getActionCount(this.getInProgressLabel, this.getCollectionInfoRowCount, "3", "1", System.currentTimeMillis() - keyCheckTime);

            } catch (Throwable th222) {
                SwitchAndErrorHelper.getActionCount(th222);
            }
        }
        return "";
    }

    /**
     * Packs a binary token, encodes it with Base64Codec.openRead(..., 9) and strips newlines. Returns
     * "" on any failure.
     */
    private String buildToken(int type, long timeout) {
        String z = "";
        try {
            TokenPacker packer = new TokenPacker();

            SecureRandom random = new SecureRandom();
            // If timeout is positive and converts to non-empty bytes, those bytes lead the token.
            // Otherwise 8 random bytes take their place.
            if (timeout > 0) {
                byte[] lCurrentTimeMillis = TokenPacker.getActionCount(timeout);
                if (lCurrentTimeMillis.length > 0) {
                    packer.getActionCount(lCurrentTimeMillis);
                } else {
                    byte[] deviceId = new byte[8];
                    random.nextBytes(deviceId);
                    packer.getActionCount(deviceId);
                }
            } else {
                byte[] deviceId = new byte[8];
                random.nextBytes(deviceId);
                packer.getActionCount(deviceId);
            }
            packer.getActionCount(new byte[]{(byte) 84});
            packer.getActionCount(new byte[]{(byte) 0});
            // Two random bytes follow, so two tokens built from the same inputs still differ.
            byte[] deviceId = new byte[2];
            random.nextBytes(deviceId);
            packer.getActionCount(deviceId);
            packer.getActionCount(new byte[]{(byte) 111});
            packer.getActionCount(new byte[]{(byte) 2});
            packer.getActionCount(new byte[]{(byte) 107});
            String appkey = RunningPackageUtils.getViewIdResourceName(this.getInProgressLabel);
            // An empty key falls back to the fixed zid constant.
            if (TextUtils.isEmpty(appkey)) {
                appkey = ZidReportManager.getActionCount;
            }
            // The length is cast to byte, so keys longer than 127 characters store a wrapped value
            // (128 becomes -128). getBytes uses the default charset, so non-ASCII keys may write
            // more bytes than this length says.
            packer.getActionCount(new byte[]{(byte) appkey.length()});
            packer.getActionCount(new byte[]{(byte) 101});
            // The code is narrowed to a short.
            packer.getActionCount(Short.valueOf((short) type));
            packer.getActionCount(appkey.getBytes());

            String encode = Base64Codec.openRead(packer.openRead(), 9);
            if (!TextUtils.isEmpty(encode)) {
                z = encode.replaceAll("\n", "");
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
        return z;
    }

    /**
     * Builds the "nc" array from each item's JSON, with z set to the item's zid or "". Null items
     * and items without JSON are skipped. Returns null on error, and org.json then leaves "nc"
     * out.
     */
    private JSONArray buildArray(ArrayList<JztRecord> items) {
        try {
            JSONArray array = new JSONArray();
            if (items.size() <= 0) {
                return array;
            }
            for (JztRecord scrollerCompatGingerbread : items) {
                if (scrollerCompatGingerbread != null) {
                    JSONObject statitem = scrollerCompatGingerbread.dispatchOnScrollStateChanged();
                    if (statitem != null) {
                        String zid = scrollerCompatGingerbread.throwException();
                        if (TextUtils.isEmpty(zid)) {
                            zid = "";
                        }
                        statitem.put("z", zid);
                        array.put(statitem);
                    }
                }
            }
            return array;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return null;
        }
    }

    public void getActionCount(Context context, String result) {
        // do nothing
    }

    public void getActionCount(boolean isWifi, String result) {
        // do nothing
    }

    /**
     * Sends the pending items. With queryCache, it waits until at least limit items are pending;
     * otherwise one item is enough. Returns true when nothing needed sending or the send
     * succeeded. Returns false on a null result or an error.
     */
    private boolean reportData(Context context, boolean queryCache, String reportCSU) {
        try {
            SwitchAndErrorHelper.getActionCount(this.getInProgressLabel, "855", "");
            ReportUploadClient sender = new ReportUploadClient(context, null);
            JSONObject obj = new JSONObject();
            SharedPrefStore reporter = this.getCollectionInfoRowCount;
            int limit = reporter.waitForCancelFinishedLocked();
            ArrayList<JztRecord> items = EngineDatabaseFacade.getActionCount(this.getInProgressLabel).getLatestTimestamp();
            if (queryCache) {
                if (items == null || items.size() < limit) {
                    return true;
                }
            } else if (items == null || items.size() <= 0) {
                return true;
            }
            // Snapshot of the counters taken before sending, used below to carry over any growth
            // during the send.
            int tot = reporter.getTransformation();
            int hwu = reporter.canScrollVertically();
            int dnrl = reporter.getCipher();
            int dnrs = reporter.isFocused();
            int dnrf = reporter.onAnimationEnd();
            obj.put("tot", tot);
            obj.put("hwu", hwu);
            obj.put("dnrl", dnrl);
            obj.put("dnrs", dnrs);
            obj.put("dnrf", dnrf);
            // Seconds, not milliseconds.
            obj.put("sts", System.currentTimeMillis() / 1000);
            obj.put("so", reporter.mRotation());
            obj.put("nc", buildArray(items));
            if (TextUtils.isEmpty(reportCSU)) {
                // This default has four fields, while doReport writes seven.
                reportCSU = "0|0|0|0";
            }
            obj.put("csu", reportCSU);
            JSONArray array = new JSONArray();
            array.put(obj);
            HashMap<String, String> result = sender.setRampDownDuration(SwitchAndErrorHelper.getActionCount(context, "1044103", array, false).toString());
            if (result != null) {
                String decrypt = result.get("decrpt");
                String url = result.get("url");
                String source = result.get("source");
                if (queryCache) {
                    reporter.resultKey(true);
                }
                TextUtils.isEmpty(decrypt);
                SwitchAndErrorHelper.getActionCount(this.getInProgressLabel, "856", "");
                reporter.mCurTransaction(System.currentTimeMillis());
                int newTot = reporter.getTransformation();
                int newHwu = reporter.canScrollVertically();
                int newDnrl = reporter.getCipher();
                int newDnrs = reporter.isFocused();
                int newDnrf = reporter.onAnimationEnd();
                // After the send, each counter is replaced by how much it grew since the snapshot,
                // or by 0 if it did not grow. Example: tot 10 before and 13 after leaves 3.
                if (newTot > tot) {
                    reporter.newAccessibilityNodeProviderBridge(newTot - tot);
                } else {
                    reporter.newAccessibilityNodeProviderBridge(0);
                }
                if (newHwu > hwu) {
                    reporter.isFinished(newHwu - hwu);
                } else {
                    reporter.isFinished(0);
                }
                if (newDnrl > dnrl) {
                    reporter.make(newDnrl - dnrl);
                } else {
                    reporter.make(0);
                }
                if (newDnrf > dnrf) {
                    reporter.setBackgroundTintList(newDnrf - dnrf);
                } else {
                    reporter.setBackgroundTintList(0);
                }
                if (newDnrs > dnrs) {
                    reporter.getFitsSystemWindows(newDnrs - dnrs);
                } else {
                    reporter.getFitsSystemWindows(0);
                }
                reporter.setProgressRotation(0);
                // Sent items are handed back only after a successful send.
                EngineDatabaseFacade.getActionCount(context).getActionCount(items);
                getActionCount(context, decrypt);
                SwitchAndErrorHelper.getActionCount(this.getInProgressLabel, "857", "");
                return true;
            }
            return false;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return false;
        }
    }

    private boolean isTimeout(SharedPrefStore reporter) {
        try {
            // True once more than onPageSelected() minutes have passed since the stored time. The
            // multiply is done in long. Errors count as not timed out.
            if (System.currentTimeMillis() - reporter.mUnreadConversation() > reporter.onPageSelected() * 60000L) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
            return false;
        }
    }

    /**
     * Queues the item while the in() count is below the waitForCancelFinishedLocked limit. At or
     * past the limit, the item is dropped and the isFocused counter goes up. A null item below the
     * limit is ignored and not counted.
     */
    private void processGingerbread(JztRecord item) {
        try {
            SharedPrefStore reporter = this.getCollectionInfoRowCount;
            int real = reporter.in();
            int remind = reporter.waitForCancelFinishedLocked();
            if (real < remind) {
                if (item != null) {
                    EngineDatabaseFacade.getActionCount(this.getInProgressLabel).getActionCount(item, real);
                    return;
                }
                return;
            }
            reporter.getFitsSystemWindows(reporter.isFocused() + 1);
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }
    }

    public void dispatchOnScrollStateChanged() {
        // do nothing
    }

    public void openRead() {
        // do nothing
    }

}
