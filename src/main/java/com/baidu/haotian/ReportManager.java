package com.baidu.haotian;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.baidu.haotian.ac.Callback;
import com.baidu.haotian.rp.Report;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Singleton that initialises the engine once, forwards reflective calls into EngineImpl and reacts
 * to config preference changes.
 */
public class ReportManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static Context appContext;
    public volatile boolean initialized = false;
    public static ReportManager instance = null;
    public ConfigStore prefs;

    /**
     * SharedPreferences holds listeners weakly, so this registration lasts only while the static
     * instance keeps the object alive.
     */
    public ReportManager(Context context) {
        appContext = context.getApplicationContext();
        prefs = ConfigStore.getInstance(appContext);

        SharedPreferences configPrefs = prefs.getConfigPrefs();
        if (configPrefs != null) {
            configPrefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    public static synchronized ReportManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReportManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns (code, result): 0 success, 4 no code recorded, 2 code mismatch or reflection
     * failure, 3 not initialised, no registry or other error. The code checks run before the init
     * check.
     */
    public Pair<Integer, Object> invokeEngine(final int sviform, String invoked, Class<?>[] paramArrays, Object... params) {

        if (ReceiverRegistry.lastCode == 0) {
            return new Pair<Integer, Object>(4, null);
        }
        if (ReceiverRegistry.lastCode != sviform) {
            return new Pair<Integer, Object>(2, null);
        }
        try {
            if (!initialized) {
                return new Pair<Integer, Object>(3, null);
            }
            ReceiverRegistry wrapper = ReceiverRegistry.instance;

            if (wrapper == null) {
                return new Pair<Integer, Object>(3, null);
            }

            Class<?> clazz = ReportManager.class.getClassLoader().loadClass("com.baidu.haotian.engine.EngineImpl");
            Method getInstance = clazz.getDeclaredMethod("getInstance", Context.class);
            // getInstance is static, so the receiver passed to invoke is ignored.
            Object m = getInstance.invoke(clazz, appContext);
            Object ret = ConfigUtil.invokeMethod(m, invoked, paramArrays, params);

            return new Pair<Integer, Object>(0, ret);
        } catch (NoSuchMethodException e2) {
            e2.getMessage();
            int logLevel = Constants.LOG_LEVEL;
        } catch (InvocationTargetException e2) {
            e2.getMessage();
            int logLevel = Constants.LOG_LEVEL;
        } catch (IllegalAccessException e2) {
            e2.getMessage();
            int logLevel = Constants.LOG_LEVEL;
        } catch (IllegalArgumentException e2) {
            e2.getMessage();
            int logLevel = Constants.LOG_LEVEL;
        } catch (Throwable t) {
            t.getMessage();
            int logLevel = Constants.LOG_LEVEL;
            return new Pair<Integer, Object>(3, null);
        }
        return new Pair<Integer, Object>(2, null);
    }

    /**
     * init only once
     */
    public synchronized void init() {
        try {
            if (initialized) {
                return;
            }
            // The flag is set before the work, so a failure part-way still counts as initialised
            // and init is never retried.
            initialized = true;
            KeyUtil.init(appContext);
            ConfigUtil.loadConfig(appContext);

            // 上报埋点
            String ssv = "3.6.9.0";
            String str = "v=" + ssv;
            int logLevel = Constants.LOG_LEVEL;
            if (!TextUtils.isEmpty(ssv)) {
                Report report = Report.getInstance(appContext);
                // Report failures are swallowed so the version and flags below are still saved.
                try {
                    ConfigUtil.checkConfig(appContext);
                    report.reportEvent("haotian", "com.baidu.haotian", "3.6.9.0", "1003003", "1003002");
                } catch (Throwable t) {
                    t.getMessage();
                }
            }

            // commit writes synchronously on the calling thread.
            prefs.configEditor.putString("ssv", ssv);
            prefs.configEditor.commit();

            Report.getInstance(appContext).sync();

            // "iio" is only ever set to true here, never reset.
            if (!prefs.configPrefs.getBoolean("iio", false)) {
                prefs.configEditor.putBoolean("iio", true);
                prefs.configEditor.commit();
            }

            ReceiverRegistry wrapper;
            // The registry is created at most once among threads using this class lock, with
            // application assigned before the instance exists.
            synchronized (ReceiverRegistry.class) {
                if (ReceiverRegistry.instance == null) {
                    ReceiverRegistry.application = (Application) appContext.getApplicationContext();
                    ReceiverRegistry.instance = new ReceiverRegistry();
                }
                wrapper = ReceiverRegistry.instance;
            }
            wrapper.initEngine();

        } catch (Throwable th) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

    /**
     * Reports through callback: onError 4 when no code is recorded, 2 on mismatch or reflection
     * failure, 1 on empty method name, 3 on other errors; otherwise onBegin then onEnd. Errors 4
     * and 2 do not stop execution.
     */
    public void invokeEngineAsync(final int sviform, final String invoked, Callback callback, Class<?>[] paramArrays, Object... params) {
        try {
            if (ReceiverRegistry.lastCode == 0) {
                callback.onError(4);
            }
            if (ReceiverRegistry.lastCode != sviform && callback != null) {
                callback.onError(2);
            }
            if (TextUtils.isEmpty(invoked)) {
                if (callback != null) {
                    callback.onError(1);
                }
                return;
            }
            try {
                if (callback != null) {
                    callback.onBegin();
                }
                String clazzName = "com.baidu.haotian.engine.EngineImpl";
                Class<?> clazz = ReportManager.class.getClassLoader().loadClass(clazzName);
                Method getInstance = clazz.getDeclaredMethod("getInstance", Context.class);
                Object m = getInstance.invoke(clazz, appContext);
                Object ret = ConfigUtil.invokeMethod(m, invoked, paramArrays, params);
                if (callback != null) {
                    callback.onEnd(ret);
                }
                return;
            } catch (NoSuchMethodException e2) {
                if (callback == null) {
                    return;
                }
                callback.onError(2);
                return;
            } catch (InvocationTargetException e2) {
                if (callback == null) {
                    return;
                }
                callback.onError(2);
                return;
            } catch (IllegalAccessException e2) {
                if (callback == null) {
                    return;
                }
                callback.onError(2);
                return;
            } catch (IllegalArgumentException e2) {

                if (callback == null) {
                    return;
                }
                callback.onError(2);
                return;
            } catch (Throwable t) {
                if (callback == null) {
                    return;
                }
                callback.onError(3);
                return;
            }
        } catch (Throwable th) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

    /**
     * save svi
     */
    public void saveSviNumber(String svi, String hash) {
        try {
            if (TextUtils.isEmpty(svi) || TextUtils.isEmpty(hash)) {
                return;
            }

            // This exact svi and hash pair is never applied or stored.
            if ("11".equals(svi) && "3ae74ab08362c350a7167c2fb02fef54".equals(hash)) {
                return;
            }

            // The fields are updated before persisting, so they hold the new values even if commit
            // fails.
            ConfigUtil.sviId = svi;
            ConfigUtil.sviHash = hash;

            // Stored as svi and hash joined by a dash, e.g. "12" and "ab" give "12-ab".
            prefs.configEditor.putString("svi_n", svi + "-" + hash);
            prefs.configEditor.commit();

        } catch (Throwable t) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

    public void saveSvi(String svi, String hash) {
        try {
            if (TextUtils.isEmpty(svi) || TextUtils.isEmpty(hash)) {
                return;
            }

            if ("11".equals(svi) && "3ae74ab08362c350a7167c2fb02fef54".equals(hash)) {
                return;
            }
            // Unlike saveSviNumber, this only persists and leaves ConfigUtil's fields untouched.
            prefs.configEditor.putString("svi", svi + "-" + hash);
            prefs.configEditor.commit();

        } catch (Throwable t) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        try {
            if (key != null) {
                if (key.equals("xytk")) {
                    int logLevel = Constants.LOG_LEVEL;
                    ReflectInvoker.xytk = prefs.getXytk();
                }
                if (key.equals("xyus")) {
                    String tmp = prefs.getXyus();
                    String message = "cuid changed:" + tmp;
                    int logLevel = Constants.LOG_LEVEL;
                }
            }
        } catch (Throwable t) {
            int logLevel = Constants.LOG_LEVEL;
        }
    }

}
