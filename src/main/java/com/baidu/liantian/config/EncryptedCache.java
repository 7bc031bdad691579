/*
 * Holds one shared static string that DeviceInfoCollector fills from ConfigStore when it is empty.
 */
package com.baidu.liantian.config;

public class EncryptedCache {
    public static String value;

}
