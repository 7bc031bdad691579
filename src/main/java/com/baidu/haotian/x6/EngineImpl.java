/*
 * Acts as the single entry point of a fingerprint SDK: one lazily created shared instance holds
 * the host Context and forwards calls to collectors, reporters, stores and native helpers. init
 * records host info, starts a background refresh and registers broadcast receivers. Registration
 * takes one of two paths, chosen by a stored pre-wakeup flag. It then starts the collector,
 * reporter and report manager. unload undoes the receiver registration and stops those components,
 * so the instance fields keeping receivers and filters must survive between the two calls. Most
 * methods that call other components catch Throwable, pass it to SdkUtil.handleThrowable and
 * return a fallback value instead of throwing.
 */
package com.baidu.haotian.x6;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.refios.SdkPreference;
import com.baidu.haotian.refios.IdentityStore;
import com.baidu.haotian.refios.HybridFingerInterface;
import com.baidu.haotian.refios.SdkUtil;
import com.baidu.haotian.refios.SdkConstants;
import com.baidu.haotian.refios.FingerKeyStore;
import com.baidu.haotian.refios.GlobalConfig;
import com.baidu.haotian.refios.FingerFramework;
import com.baidu.haotian.refios.ReportFlag;
import com.baidu.haotian.refios.FingerCollector;
import com.baidu.haotian.refios.FingerReporter;
import com.baidu.haotian.refios.TaskExecutor;
import com.baidu.haotian.refios.GdidPolicyStore;
import com.baidu.haotian.refios.AlarmDbInterface;
import com.baidu.haotian.refios.SdkTask;
import com.baidu.haotian.refios.AlarmScheduler;
import com.baidu.haotian.refios.FingerStatus;
import com.baidu.haotian.refios.StringCipher;
import com.baidu.haotian.refios.PrefUtil;
import com.baidu.haotian.refios.ReportManager;
import com.baidu.haotian.refios.EmulatorDetector;
import com.baidu.haotian.x6.jni.EmulatorAcquisition;
import com.baidu.haotian.x6.recv.DynamicReceiver;
import com.baidu.haotian.x6.recv.MyReceiver;

import java.util.List;

import org.json.JSONObject;

public class EngineImpl {

    /**
     * Shared instance, created by the first getInstance call and never reset in this class.
     */
    public static EngineImpl instance;
    /**
     * The Context from the first creation; Contexts passed to later getInstance calls are ignored.
     */
    public Context mContext;
    /**
     * Created lazily and reused, so repeated dynamicReceiver calls register the same receiver
     * object that unRegister later removes.
     */
    public DynamicReceiver mDynamicReceiver;
    public IntentFilter mDynamicReceiverFilter;
    /**
     * Loaded from preferences in registerReceiver; unRegister reads it to choose which receiver to
     * remove, so it must still match what was registered.
     */
    public boolean mIsPreWakeup = false;

    /**
     * 上报数据库的接口
     */
    public AlarmDbInterface alarmDbInterface;

    /**
     * 定时闹钟的过滤器
     */
    public IntentFilter alarmIntentFilter;

    /**
     * h5指纹回调接口
     */
    public HybridFingerInterface iHybridFinger;

    /**
     * 是否已卸载
     */
    public static boolean isUnload = false;

    public EngineImpl(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the first caller's Context
     * wins.
     */
    public static synchronized EngineImpl getInstance(Context ctx) {

        if (instance == null) {
            instance = new EngineImpl(ctx);
        }

        return instance;
    }

    /**
     * 设置运行状态,这个暂时不用
     */
    public void setRunStatus(int status) {

    }

    /**
     * Set only when nativeReceiver registers directly on the Context; unRegister unregisters it
     * only when non-null.
     */
    public MyReceiver receiver;

    /**
     * 设置每隔多久上报一次指纹
     *
     * @hours 小时
     */

    public void sfui(int hours) {

        try {
            SdkPreference op = new SdkPreference(mContext);
            // Delay is the interval minus the time since the last report: with hours=2 and a
            // report 30 minutes ago, 7,200,000 − 1,800,000 = 5,400,000 ms. The L suffix makes the
            // product a long, so large hour counts cannot overflow int.
            long triggerTime = hours * 3600000L - (System.currentTimeMillis() - op.getLastReportTime());

            // Passes the computed delay and a decoded action to AlarmScheduler.schedule; any
            // failure is only logged.
            AlarmScheduler.schedule(mContext, StringCipher.decode("", 4), triggerTime, 0);

        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 取消闹钟,空实现
     */
    private void cancelAlarm() {
    }

    /**
     * 注册动态广播
     */
    private void dynamicReceiver() {
        try {
            if (mDynamicReceiver == null) {
                mDynamicReceiver = new DynamicReceiver();
            }
            // The filter gets its four decoded actions only once, so re-registration reuses the
            // same filter.
            if (mDynamicReceiverFilter == null) {
                mDynamicReceiverFilter = new IntentFilter();
                mDynamicReceiverFilter.addAction(StringCipher.decode("", 4));
                mDynamicReceiverFilter.addAction(StringCipher.decode("", 4));
                mDynamicReceiverFilter.addAction(StringCipher.decode("", 4));
                mDynamicReceiverFilter.addAction(StringCipher.decode("", 4));
            }
            mContext.registerReceiver(mDynamicReceiver, mDynamicReceiverFilter);
        } catch (Throwable e) {
            handleException(e);
        }
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        try {
            // Defaults to false when nothing is stored, which selects the native receiver path.
            mIsPreWakeup = PrefUtil.getBoolean(mContext, SdkPreference.KEY_PRE_WAKEUP, false);
            if (mIsPreWakeup) {
                // The cancelling flag brackets cancelAlarm and is cleared right after, so other
                // code reading it sees true only during the cancel.
                AlarmScheduler.cancelling = true;
                cancelAlarm();
                AlarmScheduler.cancelling = false;
                dynamicReceiver();
            } else {
                nativeReceiver();
            }
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 注册闹钟广播
     */
    private void nativeReceiver() {
        FI pingback = null;
        try {
            // Loads a class by decoded name through reflection, invokes a declared method looked
            // up by name on it and casts the result to FI.
            Class<?> pingbackObject = Class.forName(StringCipher.decode("", 4));
            pingback = (FI) pingbackObject.getDeclaredMethod("").invoke(pingbackObject);
        } catch (Throwable e) {
            // On failure pingback stays null and the registration block below does nothing.
            handleException(e);
        }

        try {
            if (pingback != null) {
                // Kept in a field so unRegister can hand the same filter object to FI.ur.
                if (this.alarmIntentFilter == null) {
                    this.alarmIntentFilter = new IntentFilter();
                }
                this.alarmIntentFilter.addAction(StringCipher.decode("", 4));
                this.alarmIntentFilter.addAction(StringCipher.decode("", 4));
                this.alarmIntentFilter.addAction(StringCipher.decode("", 4));
                this.alarmIntentFilter.addAction(StringCipher.decode("", 4));
                this.alarmIntentFilter.addDataScheme("");
                // A decoded-string comparison picks the path: register MyReceiver directly on the
                // Context, or let pingback.r register the filter under the package name and
                // registerTag.
                if (StringCipher.decode("", 4).equals("")) {
                    receiver = new MyReceiver();
                    mContext.registerReceiver(receiver, this.alarmIntentFilter);
                } else {
                    pingback.r(GlobalConfig.pkgName, this.alarmIntentFilter, SdkConstants.registerTag, "");
                }
            }
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 异常捕获
     *
     * @e 异常
     */
    private void handleException(Throwable e) {
        SdkUtil.handleThrowable(e);
    }

    /**
     * 设置业务app信息
     *
     * @pkgName     包名
     * @loadVersion 业务app版本
     */
    public void setPkgNameVersion(String pkgName, String loadVersion) {

        // Null or empty arguments leave the previous values untouched, because TextUtils.isEmpty
        // treats null as empty.
        if (!TextUtils.isEmpty(pkgName)) {
            GlobalConfig.pkgName = pkgName;
        }

        if (!TextUtils.isEmpty(loadVersion)) {
            sLoadVersion = loadVersion;
        }
    }

    /**
     * Static, shared for the whole process, and set without checks, so null is accepted.
     */
    public static String sAppkey;
    public static String sSecKey;

    /**
     * 设置ak,sk
     *
     * @appkey ak
     * @secKey sk
     */
    public void setSecurityVerifyInfo(String appkey, String secKey) {

        sAppkey = appkey;
        sSecKey = secKey;
    }

    /**
     * Stays empty until setPkgNameVersion supplies a non-empty version.
     */
    public static String sLoadVersion = "";

    /**
     * 手动上报指纹
     *
     * @descCode 上报场景码
     */
    public void bdsd(final int descCode) {

        try {
            //这里开始标志下
            final byte[] content = ReportFlag.data;
            // Sets the last byte of the shared ReportFlag.data array to 1 before reporting, so
            // other readers see the change. It then calls report with descCode, true, false; an
            // empty array would throw here, and the exception is caught, so no report happens.
            content[content.length - 1] = 1;
            //开始上报
            FingerReporter.getInstance(mContext).report(descCode, true, false);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 发送指纹广播给本应用处理
     *
     * @action 广播action
     */
    public void daw(String action) {
        try {
            // Builds an intent scoped to this package and hands it straight to the static handler,
            // so it never goes through system broadcast delivery.
            Intent intent = new Intent();
            intent.setAction(action);
            intent.setPackage(mContext.getPackageName());
            MyReceiver.handleFingerReceiver(mContext, intent);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 注销广播
     */
    private void unRegister() {

        try {
            // Mirrors registerReceiver: the native teardown runs when pre-wakeup was off, or when
            // no dynamic receiver was ever created.
            if (!mIsPreWakeup || (mDynamicReceiver == null)) {

                FI pingback = null;
                try {
                    Class<?> pingbackObject = Class.forName(StringCipher.decode("", 4));
                    pingback = (FI) pingbackObject.getDeclaredMethod("").invoke(pingbackObject);
                } catch (Throwable e) {
                    handleException(e);
                }

                // Skips teardown when the FI object could not be loaded or nativeReceiver never
                // built the filter.
                if ((pingback != null) && (alarmIntentFilter != null)) {
                    // Uses the same decoded comparison as nativeReceiver with the branches
                    // swapped, so FI.ur or unregisterReceiver matches how the receiver was
                    // registered.
                    if (!StringCipher.decode("", 4).equals("")) {
                        pingback.ur(GlobalConfig.pkgName, this.alarmIntentFilter, SdkConstants.registerTag, "");
                    } else if (receiver != null) {
                        mContext.unregisterReceiver(receiver);
                    }
                }
            } else {
                /**
                 * 注销dynamicReceiver广播
                 */
                mContext.unregisterReceiver(mDynamicReceiver);
            }
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 初始化
     */
    public synchronized boolean init(int ver, boolean testVersion) {

        try {
            // Host info is stored first so the later steps can see it.
            GlobalConfig.hostInfo = SdkUtil.getHostInfo(mContext);
            // Clears the unloaded flag so a new init after unload marks the SDK live again.
            isUnload = false;

            SdkUtil.recordEvent(mContext, "", -1, 1, System.currentTimeMillis(), -1, "");
            SdkUtil.collectInfo(mContext, "", 15);

            FingerFramework.init(mContext);

            SdkTask.class.getName();
            // The refresh runs on the executor; its errors are caught inside the task, so they
            // never reach the executor thread.
            TaskExecutor.getInstance().execute(new SdkTask() {

                @Override
                public void run() {

                    try {
                        SdkUtil.refresh(mContext);
                    } catch (Throwable e) {
                        SdkUtil.handleThrowable(e);
                    }
                }

            });

            //注册广播
            registerReceiver();
            // Runs after receiver registration and before the collector, reporter and report
            // manager start.
            AlarmScheduler.reset(mContext);
            FingerCollector.getInstance(mContext).start();
            FingerReporter.getInstance(mContext).start();
            ReportManager.getInstance(mContext).start();

            // Returns true only when every step finishes. Any Throwable returns false and leaves
            // the earlier steps in effect.
            return true;
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
        return false;
    }

    /**
     * 取消注册 减少内存
     */
    public synchronized void unload() {
        try {
            cancelAlarm();
            //注销广播
            unRegister();
            // Collects once more before stopping the collector, then stops the report manager and
            // shuts down the shared executor.
            FingerCollector.getInstance(mContext).collect();
            FingerCollector.getInstance(mContext).stop();
            ReportManager.getInstance(mContext).stop();
            TaskExecutor.getInstance().shutdown();

            // Set only when every teardown step succeeds; a caught failure leaves isUnload false.
            isUnload = true;
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 获取当前指纹状态
     */
    public Pair<Integer, String> gcfs() {

        try {
            // The checks run only when the status is not SUCCESS. The order matters: no network is
            // reported before an in-progress report.
            if (FingerStatus.getCode() != FingerStatus.State.SUCCESS.getValue()) {
                //先检查网络
                if (!SdkUtil.isNetworkAvailable(mContext)) {
                    return Pair.create(FingerStatus.State.NO_NETWORK.getValue(), "");
                }

                //网络ok的情况下检查是否在上报中
                if (FingerReporter.isReporting) {
                    return Pair.create(FingerStatus.State.DOING.getValue(), "");
                }

                SdkPreference op = new SdkPreference(mContext);
                // The retry counter is reset to 0 before retrying, so the threshold from
                // preferences counts anew after each forced retry.
                if (FingerReporter.retryCount >= op.getRetryThreshold()) {
                    FingerReporter.retryCount = 0;
                    //再次尝试
                    reTryFingerReport();
                }
            }
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }

        // Returns the current code and message, which the retry above may already have changed.
        return Pair.create(FingerStatus.getCode(), FingerStatus.getMessage());
    }

    /**
     * 尝试重试上报指纹
     */
    private void reTryFingerReport() {

        try {
            // Each stored key is parsed as an integer scene code. A non-numeric key throws
            // NumberFormatException, which is caught and ends the loop.
            List<String> mFingerKey = FingerKeyStore.getInstance(mContext).getKeys();

            if ((mFingerKey != null) && (mFingerKey.size() > 0)) {
                for (String descCode : mFingerKey) {
                    if (!TextUtils.isEmpty(descCode)) {
                        // Re-checks FingerReporter.isReporting before each key, so no report
                        // starts while the flag is set.
                        if (!FingerReporter.isReporting) {
                            FingerReporter.getInstance(mContext).report(Integer.valueOf(descCode), true, true);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 获取指纹
     *
     * @return 指纹
     */
    public String got() {

        try {
            // Returns an empty string on failure, never null.
            return IdentityStore.getInstance(mContext).getValue();
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
        return "";
    }

    /**
     * 获取模拟器信息
     */
    public String getEmulatorSig(boolean saveFile, int emulatorDescCode) {
        try {
            // Returns an empty string when signature collection throws.
            return EmulatorDetector.getSignature(mContext, saveFile, emulatorDescCode);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
        return "";
    }

    /**
     * 检测frida
     */
    public String getSafetyFactorCheckFrida() {

        String result = "";
        try {
            String featureCheck = SdkUtil.getFeatureCheck(mContext);
            // Sends a native command code with the feature-check string and mode 3; result stays
            // empty when either call throws.
            result = EmulatorAcquisition.getInstance(mContext).fingerControl(5308421, featureCheck, 3);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }

        return result;
    }

    /**
     * 按场景上报指纹
     *
     * @descCode 业务上报的descCode
     */
    public void uccs(int descCode, int delay) {
        try {
            final SdkPreference config = new SdkPreference(mContext);

            // Stores the scene code before asking the reporter to run the scene report with the
            // given delay.
            config.saveCode(descCode);
            //开始上报
            FingerReporter.getInstance(mContext).reportScene(descCode, delay);

        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 获取指纹控制结果
     */
    public String bqp() {
        try {
            // Unlike the other getters, returns null rather than an empty string when the native
            // call throws.
            return EmulatorAcquisition.getInstance(mContext).fingerControl(5308416, "", 0);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
        return null;
    }

    /**
     * 设置h5上报指纹的回调接口
     *
     * @finger
     */
    public void setHybridFingerInterface(HybridFingerInterface finger) {
        // Passing null clears the callback, after which triggerHybridReport does nothing.
        this.iHybridFinger = finger;
    }

    /**
     * h5 发起上报
     *
     * @putMap 要上报的h5内容
     */
    public void triggerHybridReport(String putMap) {
        try {
            if (this.iHybridFinger == null) {
                return;
            }
            this.iHybridFinger.report(putMap);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 获取上报记录数量
     *
     * @descCode   场景码
     * @putTime    时间
     * @limitCount 限制
     * @return 数量
     */
    public int iouad(String descCode, long putTime, int limitCount) {

        try {
            // Returns 0 both when no database interface was set through sadi and on failure, so
            // callers cannot tell these cases from a real zero count.
            if (this.alarmDbInterface == null) {
                return 0;
            }

            return this.alarmDbInterface.getCount(descCode, putTime, limitCount);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
        return 0;
    }

    /**
     * 获取某个场景的上次上报时间
     */
    public long gant(String descCode) {
        try {
            // Returns 0 when no database interface is set, the same value as on failure.
            if (this.alarmDbInterface == null) {
                return 0;
            }

            return this.alarmDbInterface.getLastTime(descCode);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }

        return 0L;
    }

    /**
     * 获取某个场景的上报数量
     *
     * @descCode 场景码
     * @return 数量
     */
    public int fdc(String descCode, int applyScene) {
        try {
            // Returns -1 on failure, which tells a failure apart from a real count of 0.
            return FingerReporter.getInstance(mContext).getCount(descCode, applyScene);
        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
        return -1;
    }

    /**
     * 给sdk设置gdid策略
     *
     * @gdidPolicy 策略
     */
    public void setGdidPolicy(String gdidPolicy) {

        try {
            // The update time is stored before any parsing, so even an empty or malformed policy
            // refreshes it.
            final GdidPolicyStore item = new GdidPolicyStore(mContext);
            //存数据
            item.setUpdateTime(System.currentTimeMillis());

            if ("".equals(gdidPolicy)) {
                return;
            }

            // Malformed JSON throws JSONException, which is caught, leaving only the timestamp
            // saved.
            final JSONObject rootConfig = new JSONObject(gdidPolicy);

            //gdid开关
            item.setEnabled(rootConfig.optInt("", 0));

            final JSONObject gdidConfig = rootConfig.optJSONObject("");

            if (gdidConfig != null) {

                //gdid生命周期,分钟
                long currentGdidLiveMinutes = gdidConfig.optLong("");
                if (currentGdidLiveMinutes >= 0) {
                    item.setLiveTime(currentGdidLiveMinutes * 60 * 1000);
                }

                // Tri-state: -1 (missing) keeps the stored value, 1 sets true, and any other
                // number sets false.
                int currentIsExposed = gdidConfig.optInt("", -1);
                if (currentIsExposed != -1) {
                    if (currentIsExposed == 1) {
                        item.setExposed(true);
                    } else {
                        item.setExposed(false);
                    }
                }
                int currentIsForceRefresh = gdidConfig.optInt("", -1);
                if (currentIsForceRefresh != -1) {
                    if (currentIsForceRefresh == 1) {
                        item.setForceRefresh(true);
                    } else {
                        item.setForceRefresh(false);
                    }
                }
                // Only exactly 1 or 0 changes this setting; other values such as 2 are ignored,
                // unlike the tri-state fields above.
                int currentIsBackground = gdidConfig.optInt("", -1);
                if (currentIsBackground == 1) {
                    item.setBackground(true);
                } else if (currentIsBackground == 0) {
                    item.setBackground(false);
                }
                int currentDefaultClientEnv = gdidConfig.optInt("", -1);
                if (currentDefaultClientEnv != -1) {
                    if (currentDefaultClientEnv == 1) {
                        item.setDefaultClientEnv(true);
                    } else {
                        item.setDefaultClientEnv(false);
                    }
                }
                int currentIsAutoPostEnv = gdidConfig.optInt("", -1);
                if (currentIsAutoPostEnv != -1) {
                    if (currentIsAutoPostEnv == 1) {
                        item.setAutoPost(true);
                    } else {
                        item.setAutoPost(false);
                    }
                }
                String currentAlgoVersion = gdidConfig.optString("", "");
                if (!"".equals(currentAlgoVersion)) {
                    item.setAlgoVersion(currentAlgoVersion);
                }
                //整个配置的base64
                String currentAlgoByteArrayEnv = Base64.encodeToString(gdidConfig.toString().getBytes(), Base64.NO_PADDING);
                item.setAlgoBytes(currentAlgoByteArrayEnv);
                int currentKillGuard = gdidConfig.optInt("", -1);
                if (currentKillGuard == 1) {
                    item.setKillGuard(true);
                } else if (currentKillGuard == 0) {
                    item.setKillGuard(false);
                }
                int currentFanSheThreadEnv = gdidConfig.optInt("", -1);
                if (currentFanSheThreadEnv == 1) {
                    item.setFanSheThread(true);
                } else if (currentFanSheThreadEnv == 0) {
                    item.setFanSheThread(false);
                }
                int currentIsRunGdidEnv = gdidConfig.optInt("", -1);
                if (currentIsRunGdidEnv == 1) {
                    item.setRunGdid(true);
                } else if (currentIsRunGdidEnv == 0) {
                    item.setRunGdid(false);
                }
                int IsFanSheNewEnv = gdidConfig.optInt("", -1);
                if (IsFanSheNewEnv == 1) {
                    item.setFanSheNew(true);
                } else if (IsFanSheNewEnv == 0) {
                    item.setFanSheNew(false);
                }
                int IsFanSheCombineEnv = gdidConfig.optInt("", -1);
                if (IsFanSheCombineEnv == 1) {
                    item.setFanSheCombine(true);
                } else if (IsFanSheCombineEnv == 0) {
                    item.setFanSheCombine(false);
                }
                int IsFanSheFromGuardEnv = gdidConfig.optInt("", -1);
                if (IsFanSheFromGuardEnv == 1) {
                    item.setFanSheFromGuard(true);
                } else if (IsFanSheFromGuardEnv == 0) {
                    item.setFanSheFromGuard(false);
                }
                int IsRoundGdid = gdidConfig.optInt("", -1);
                if (IsRoundGdid == 1) {
                    item.setRoundGdid(true);
                } else if (IsRoundGdid == 0) {
                    item.setRoundGdid(false);
                }
            }

            //策略延时时间,分钟
            JSONObject timeConfig = rootConfig.optJSONObject("");
            if (timeConfig != null) {
                // Minutes become milliseconds, e.g. 5 → 300,000. A missing key gives 0, so each
                // delay resets to 0 whenever timeConfig is present.
                item.setRunGdidDelay(timeConfig.optInt("", 0) * 60000L);
                item.setFanSheThreadDelay(timeConfig.optInt("", 0) * 60000L);
                item.setFanSheNewDelay(timeConfig.optInt("", 0) * 60000L);
            }

            //道具控制
            final JSONObject itemControlConfig = rootConfig.optJSONObject("");
            if (itemControlConfig != null) {
                // Missing keys store -1 as is.
                item.setDefaultClientItem(itemControlConfig.optInt("", -1));
                item.setFanSheCombineItem(itemControlConfig.optInt("", -1));
                item.setForceRefreshItem(itemControlConfig.optInt("", -1));
                item.setFanSheNewItem(itemControlConfig.optInt("", -1));
                item.setRunGdidItem(itemControlConfig.optInt("", -1));
            }

            String currentAthenaVersionState = rootConfig.optString("");
            // When the version state is unchanged, returns before the keys are written, although
            // every setting above has already been saved.
            if (item.getVersionState().equals(currentAthenaVersionState)) {
                return;
            }
            item.setVersionState(currentAthenaVersionState);

            // Missing keys are stored as empty strings.
            final String gdidKey = rootConfig.optString("", "");
            final String card1GdidKey = rootConfig.optString("", "");
            final String card2GdidKey = rootConfig.optString("", "");

            item.setGdidKey(gdidKey);
            item.setCard1GdidKey(card1GdidKey);
            item.setCard2GdidKey(card2GdidKey);

        } catch (Throwable e) {
            SdkUtil.handleThrowable(e);
        }
    }

    /**
     * 设置数据库接口
     *
     * @alarmDbInterface 数据库接口
     */
    public void sadi(AlarmDbInterface alarmDbInterface) {
        // Null is accepted, and iouad and gant then return 0.
        this.alarmDbInterface = alarmDbInterface;
    }

    /**
     * 设置忙状态
     *
     * @busy true忙
     */
    public void setBusy(boolean busy) {

        try {
            // Loads the FI object by reflection without a null check; any failure, including a
            // null result, is caught and the busy state is not passed on.
            Class<?> pingbackObject = Class.forName(StringCipher.decode("", 4));
            FI alarmListener = (FI) pingbackObject.getDeclaredMethod("").invoke(pingbackObject);

            alarmListener.sp(GlobalConfig.pkgName, busy);

        } catch (Throwable e) {
            handleException(e);
        }
    }
}
