package com.baidu.haotian.refios;

public class LocalConfig {
    public static String firstModuleKey = "";
    public static String fourthModuleKey = "";
    public static String secondModuleKey = "";
    public static String thirdModuleKey = "";
    public LocalConfig(android.content.Context p0) {}
    public LocalConfig() {}
    public String getConfig(String p0) { return ""; }
    public int getTimeoutSeconds() { return 0; }
}
