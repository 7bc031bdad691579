package com.baidu.haotian.refios;

public class LocalConfig {
    public static Object firstModuleKey;
    public static Object fourthModuleKey;
    public static Object secondModuleKey;
    public static Object thirdModuleKey;
    public LocalConfig(android.content.Context p0) {}
    public LocalConfig() {}
    public String getConfig(String p0) { return ""; }
    public int getTimeoutSeconds() { return 0; }
}
