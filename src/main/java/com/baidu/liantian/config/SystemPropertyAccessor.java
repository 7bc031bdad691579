/*
 * Reads Android system properties through reflection on android.os.SystemProperties. The get
 * method is looked up once, when the class loads, and reused by every call. If that lookup fails,
 * the field stays null and get just returns the caller's default.
 */
package com.baidu.liantian.config;

import java.lang.reflect.Method;

public class SystemPropertyAccessor {
    public static Method getPropMethod = null;

    static {
        try {
            // Passing false to forName locates the class without running its static initialiser.
            getPropMethod = Class.forName("android.os.SystemProperties", false, Thread.currentThread().getContextClassLoader()).getMethod("get", new Class[]{String.class, String.class});
        } catch (Exception e) {
            e.printStackTrace();
            getPropMethod = null;
        }
    }

    public static String get(String str, String str2) {
        if (getPropMethod != null) {
            try {
                // If the invocation throws, the caller's default in str2 is left untouched and
                // returned.
                str2 = (String) getPropMethod.invoke(null, new Object[]{str, str2});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str2;
    }
}
