package com.baidu.haotian;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Keys, stored svi, remote config and reflective calls for the host.
 */
public class ConfigUtil {
    public static String sviId;
    public static String sviHash;
    public static String sviPrefix;
    public static String sviSuffix;
    /** App key and secret that HTH.init hands on. */
    public static String[] verifyInfo = new String[]{"", ""};

    /** 1: the preferences are this process's own. */
    public static int getMode(Context context) {
        return 1;
    }

    public static String[] getVerifyInfo(Context context) {
        return verifyInfo;
    }

    public static String[] getSignParams(Context context) {
        return verifyInfo;
    }

    /**
     * The server the SDK talks to; the system property haotian.server sets it, and by default it
     * is this machine.
     */
    public static String getServerUrl() {
        return System.getProperty("haotian.server", "http://127.0.0.1:8099/");
    }

    public static void loadConfig(Context context) {
        String svi = ConfigStore.getInstance(context).configPrefs.getString("svi_n", "");
        String[] parts = svi.split("-");
        if (parts.length == 2) {
            sviId = parts[0];
            sviHash = parts[1];
        }
    }

    /**
     * Fetches the remote config and applies it; a failed request throws to the caller.
     */
    public static void checkConfig(Context context) throws Exception {
        String resp = ProviderUtils.requestRemote(context, getServerUrl() + "p/1/c", "", true, true);
        JSONObject json = new JSONObject(resp);
        SignatureUtil.applyRemoteConfig(context, json);
        SignatureUtil.applyInvokeConfig(context, json);
        NetworkConfig.applyNetConfig(context, json);
    }

    public static void saveInt(Context context, String key, int value) {
        ConfigStore store = ConfigStore.getInstance(context);
        store.configEditor.putInt(key, value);
        store.configEditor.commit();
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] paramTypes, Object... args) throws Exception {
        if (target == null || TextUtils.isEmpty(name)) {
            throw new NoSuchMethodException(name);
        }
        Method method = target.getClass().getMethod(name, paramTypes);
        method.setAccessible(true);
        return method.invoke(target, args);
    }

    public static boolean registerReceiver(Application application, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                application.registerReceiver(receiver, filter);
            }
            return true;
        } catch (Throwable e) {
            int errorCode = Constants.DEFAULT_ERROR_CODE;
            return false;
        }
    }
}
