package com.baidu.haotian;

import android.content.Context;

import com.baidu.haotian.ac.HTH;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Gate for each device-data item (by its number): allowed when the user agreed through
 * HTH.setAgreePolicy and the server's permission config ("p_s_p_c") does not switch the item off.
 * Values are cached per item and key until a refresh is asked for.
 */
public class ItemPermissionChecker {
    public static final Map<String, Object> cache = new HashMap<>();

    public static boolean isAllowed(Context context, int item) {
        if (!HTH.agreePolicy) {
            return false;
        }
        try {
            String config = ConfigStore.getInstance(context).configPrefs.getString("p_s_p_c", "");
            return config.isEmpty() || new JSONObject(config).optInt(String.valueOf(item), 1) != 0;
        } catch (Throwable e) {
            return true;
        }
    }

    public static boolean checkOp(Context context, int item) {
        return isAllowed(context, item);
    }

    public static Object getCached(Context context, int item, String key, boolean refresh, ValueProvider<?> provider, Object... args) {
        String cacheKey = item + ":" + key;
        synchronized (cache) {
            if (!refresh && cache.containsKey(cacheKey)) {
                return cache.get(cacheKey);
            }
        }
        Object value = provider.get(key, args);
        synchronized (cache) {
            cache.put(cacheKey, value);
        }
        return value;
    }

    /**
     * "" when not allowed or when permCheck refuses.
     */
    public static String getCheckedString(Context context, int item, String key, boolean refresh, ValueProvider<String> provider, ValueProvider<Boolean> permCheck, Object... args) {
        if (!isAllowed(context, item) || !Boolean.TRUE.equals(permCheck.get(key, args))) {
            return "";
        }
        Object value = getCached(context, item, key, refresh, provider, args);
        return value == null ? "" : (String) value;
    }

    public static String getString(Context context, int item, boolean refresh, ValueProvider<String> provider) {
        if (!isAllowed(context, item)) {
            return "";
        }
        Object value = getCached(context, item, null, refresh, provider);
        return value == null ? "" : (String) value;
    }

    public static int getInt(Context context, int item, int defValue, boolean refresh, ValueProvider<Integer> provider) {
        if (!isAllowed(context, item)) {
            return defValue;
        }
        Object value = getCached(context, item, null, refresh, provider);
        return value == null ? defValue : (Integer) value;
    }

    public static int queryInt(Context context, int item, int defValue, boolean refresh, ValueProvider<Integer> provider) {
        return getInt(context, item, defValue, refresh, provider);
    }
}
