package com.baidu.liantian.config;

/** The cipher key and cached payload for the native collector; hidden, so blank. */
public class ConfigStore {
    public static String cipherKey = "";
    public static String cipherData = "";
}
