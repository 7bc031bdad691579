package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ConfigFlags {

    // Returns true when at least one of the four module flags is switched off.
    public static boolean isAnyDisabled(Context context) {

        try {
            boolean firstEnabled = getFlag(context, LocalConfig.firstModuleKey);
            boolean secondEnabled = getFlag(context, LocalConfig.secondModuleKey);
            boolean thirdEnabled = getFlag(context, LocalConfig.thirdModuleKey);
            boolean fourthEnabled = getFlag(context, LocalConfig.fourthModuleKey);

            if (firstEnabled && secondEnabled && thirdEnabled && fourthEnabled) {
               return false;
            }
            return true;
        } catch (Throwable e) {
            SdkState.handleError(e);
            return false;
        }

    }

    public static boolean isEnabled(Context context, String key) {
        return isEnabled(context, key, true);
    }

    public static boolean isEnabled(Context context, String key, boolean defaultValue) {
        try {
            return getFlag(context, key, defaultValue);
        } catch (Throwable e) {
            SdkState.handleError(e);
            return defaultValue;
        }
    }

    public static int getTimeoutSeconds(Context context) {
        int i = 60;
        try {
            int timeout = new LocalConfig(context).getTimeoutSeconds();
            if (timeout > 0) {
                i = timeout;
            }
            return i;
        } catch (Throwable e) {
            SdkState.handleError(e);
            return 60;
        }

    }

    public static int getIntValue(Context context, String str, String key, int defaultValue) {
        try {
            JSONObject json = readConfig(context, str);
            return json.has(key) ? json.optInt(key, defaultValue) : defaultValue;
        } catch (Throwable e) {
            SdkState.handleError(e);
            return defaultValue;
        }
    }


    public static boolean getFlag(final Context context, final String str) {
        return getFlag(context, str, true);
    }

    public static boolean getFlagValue(final Context context, final String str, final String key, final boolean flag) {
        boolean result = flag;
        try {
            JSONObject json = readConfig(context, str);
            if (json.has(key)) {
                result = json.optInt(key, flag ? 1 : 0) == 1;
            }
            return result;
        } catch (Throwable e) {
            SdkState.handleError(e);
            return result;
        }
    }

    // Reads the stored config for the key and returns whether its "1" entry is non-zero.
    public static boolean getFlag(Context context, String str, boolean flag) {
        int result;
        try {
            String config = new LocalConfig(context).getConfig(str);
            if (TextUtils.isEmpty(config)) {
                return flag;
            }
            result = new JSONObject(config).getInt("1");
        } catch (Throwable e) {
            SdkState.handleError(e);
            return flag;
        }

        return result != 0;
    }

    // Returns the "2" object of the stored config for the key.
    public static JSONObject readConfig(Context context, String str) {

        try {
            String appConfig = new LocalConfig(context).getConfig(str);
            return new JSONObject(appConfig).optJSONObject("2");
        } catch (Throwable e) {
            SdkState.handleError(e);
            return new JSONObject();
        }
    }


}
