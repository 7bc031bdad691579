/*
 * Holds a static package-name string for other code to read.
 */
package com.baidu.liantian.config;

public class PackageNames {
    public static String packageName = "com.baidu.liantian.x6";

    static {
        String key = ConfigStore.cipherKey;
    }
}
