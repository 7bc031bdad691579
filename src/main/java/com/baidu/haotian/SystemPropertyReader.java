package com.baidu.haotian;

/**
 * Reads android.os.SystemProperties by reflection; the default on failure or an empty value.
 */
public class SystemPropertyReader {
    public static String get(String key, String defValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String value = (String) cls.getMethod("get", String.class, String.class).invoke(null, key, defValue);
            return value == null || value.isEmpty() ? defValue : value;
        } catch (Throwable e) {
            return defValue;
        }
    }
}
