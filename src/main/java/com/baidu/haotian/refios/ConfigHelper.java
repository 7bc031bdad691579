/*
 * Reads interval settings in minutes from the JSON text that X30EnginePrefs returns and converts
 * them to milliseconds. The 30 minute default applies whenever the text is empty, a key is missing
 * or parsing fails. Also formats a packed IPv4 int from DeviceInfoSource as dotted text.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置文件管理器
 */
public class ConfigHelper {
    
    /**
     * 默认30分钟
     */
    public static final long DEFAULT_DELAY_MILLIS = 1000 * 60 * 30;

    /**
     * Pure delegation to DeviceInfoSource.onNestedScrollAccepted.
     */
    public static JSONArray getConfigArray(Context mContext) {
        return DeviceInfoSource.onNestedScrollAccepted(mContext);
    }

    /**
     * 配置 "5" -> "5" 中的延时时间
     */
    public static long getIntervalMillis(Context mContext) {
        try {
            X30EnginePrefs sp = new X30EnginePrefs(mContext);

            String json = sp.getActionCount("");
            if (!TextUtils.isEmpty(json)) {
                JSONObject settingObj = new JSONObject(json);
                // The path read is "5" -> "5" -> "1"; if "1" is absent, optInt gives 30, so the
                // result equals the default of 1800000.
                if (settingObj.has("5")) {
                    JSONObject androidObj = settingObj
                            .optJSONObject("5");
                    // If the value under "5" is not an object, optJSONObject gives null, this call
                    // throws, and the catch returns the default.
                    if (androidObj.has("5")) {
                        int minute = androidObj.optJSONObject("5").optInt(
                                "1", 30);
                        // 转化成毫秒
                        return 1000 * 60 * minute;
                    }
                }
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return DEFAULT_DELAY_MILLIS;
    }

    /**
     * 配置 "5" -> "6" 中的延时时间
     */
    public static long getSecondIntervalMillis(Context mContext) {
        try {
            X30EnginePrefs sp = new X30EnginePrefs(mContext);

            String json = sp.getActionCount("");
            if (!TextUtils.isEmpty(json)) {
                JSONObject settingObj = new JSONObject(json);
                if (settingObj.has("5")) {
                    JSONObject androidObj = settingObj
                            .optJSONObject("5");
                    if (androidObj.has("6")) {
                        // Same lookup as above, but under "5" -> "6" -> "1".
                        int minute = androidObj.optJSONObject("6").optInt(
                                "1", 30);
                        // 转化成毫秒
                        return 1000 * 60 * minute;
                    }
                }
            }
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return DEFAULT_DELAY_MILLIS;
    }

    /**
     * getLocalIp
     */
    public static String getLocalIp(Context mContext) {
        // Any failure, including a null result from DeviceInfoSource, returns the empty string.
        try {
            return intToIp(DeviceInfoSource.getActionCount(mContext, false).getIpAddress());
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return "";

    }

    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }
}
