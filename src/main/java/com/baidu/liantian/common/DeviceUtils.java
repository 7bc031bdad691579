package com.baidu.liantian.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.baidu.liantian.prefs.PrefsManager;
import com.baidu.liantian.settings.SwitchStore;

/** Device identifiers and flags. Each id is "" when the device will not give it. */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceUtils {
    public static Context appContext;
    /** When set, PluginProbe reads availability from configStore instead of the plugin. */
    public static boolean useConfigStore;
    public static SwitchStore configStore;

    /** A stored boolean flag, def when unset. */
    public static boolean checkFlag(Context context, String key, boolean def) {
        try {
            return PrefsManager.getInstance(context).prefs.getBoolean(key, def);
        } catch (Throwable t) {
            return def;
        }
    }

    /** Hidden payloads stay undecoded: this returns no bytes. */
    public static byte[] decrypt(byte[] data, byte[] key) {
        return new byte[0];
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getImei(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        try {
            return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getBluetoothAddress(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getSerialNumber() {
        return Build.SERIAL;
    }
}
