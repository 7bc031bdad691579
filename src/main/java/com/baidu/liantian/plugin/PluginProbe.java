/*
 * Decides whether a named plugin feature is available and caches the answer in the static
 * available flag. When DeviceUtils.useConfigStore is set, it asks DeviceUtils.configStore.
 * Otherwise it loads a class named from the key, gets its singleton through getInstance and
 * invokes a matching method with the app context. When no method matches or reflection fails,
 * readFlag supplies the answer from shared preferences named by prefName.
 */
package com.baidu.liantian.plugin;

import android.content.SharedPreferences;

import com.baidu.liantian.common.DeviceUtils;
import com.baidu.liantian.settings.SwitchStore;

import java.lang.reflect.Method;

public class PluginProbe {

    public static boolean available;
    public static String defaultName = "";
    public static String prefName = "";
    public static boolean checked;

    public static boolean probe(String key) {
        try {
            // Only a false flag is checked again; once true, the answer is returned at once for as
            // long as the class stays loaded.
            if (!available) {
                if (DeviceUtils.useConfigStore) {
                    SwitchStore store = DeviceUtils.configStore;
                    if (store != null) {
                        available = store.isEnabled();
                    }
                    // In config-store mode a null store leaves the flag unchanged, and no
                    // reflection is tried.
                    return available;
                }
                try {
                    Class probeClass = Class.forName("com.baidu." + key + "");
                    Object instance = probeClass.getDeclaredMethod("getInstance", new Class[0]).invoke(probeClass, new Object[0]);
                    Class methodsClass = Class.forName("com.baidu." + key + "");
                    Method[] declaredMethods = methodsClass.getDeclaredMethods();
                    Method method = null;
                    // The first declared method whose name matches is picked; getDeclaredMethods
                    // has no fixed order, so overloads make the choice unpredictable.
                    for (Method candidate : declaredMethods) {
                        if ("".equals(candidate.getName())) {
                            method = candidate;
                            break;
                        }
                    }
                    if (method == null) {
                        available = readFlag();
                        return available;
                    }
                    // The method must return a Boolean; any other return type throws
                    // ClassCastException, which is caught and falls back to readFlag.
                    available = ((Boolean) method.invoke(instance, new Object[]{DeviceUtils.appContext})).booleanValue();
                } catch (Throwable t) {
                    // Fall back to the stored flag when the plugin cannot be queried
                    try {
                        available = readFlag();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable e) {
            return available;
        }
        return available;
    }

    public static String getPrefName(String key) {
        String tmp = "";
        try {
            String str;
            // Matching ignores case, yet the key is kept as passed: "Foo" gives leroadFoocfg and
            // "SOFIRE" gives leroadSOFIREcfg. enan maps to a fixed name, and puying has its own
            // branch.
            if ("sofire".equalsIgnoreCase(key)) {
                str = "leroad" + key + "cfg";
            } else if ("puying".equalsIgnoreCase(key)) {
                str = "";
            } else if ("enan".equalsIgnoreCase(key)) {
                str = "wm_leroadcfg";
            } else {
                str = "leroad" + key + "cfg";
            }
            tmp = str + "";
        } catch (Throwable t) {
        }
        return tmp;
    }

    public static boolean readFlag() {
        try {
            SharedPreferences sharedPreferences = DeviceUtils.appContext.getSharedPreferences(prefName, 0);
            SharedPreferences flagPrefs;
            // A null result falls back to the fixed leroadcfg file; any exception makes readFlag
            // return false.
            if (sharedPreferences == null) {
                flagPrefs = DeviceUtils.appContext.getSharedPreferences("leroadcfg", 0);
            }
            else{
                flagPrefs = sharedPreferences;
            }
            return flagPrefs.getBoolean("", false);
        } catch (Throwable t) {
            return false;
        }
    }
}
