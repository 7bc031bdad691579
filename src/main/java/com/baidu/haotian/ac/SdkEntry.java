package com.baidu.haotian.ac;

import android.content.IntentFilter;

/**
 * The host entry that plugins reach by reflection: stored values and paths, and receivers
 * registered on a plugin's behalf (class and method named).
 */
public interface SdkEntry {
    String getValue(String key);

    String getFilePath(String key);

    void r(String folder, IntentFilter filter, String className, String methodName);

    void ur(String folder, IntentFilter filter, String className, String methodName);
}
