package com.baidu.haotian.refios;

/** The host package and host info that x6.EngineImpl records. */
public class GlobalConfig {
    public static String pkgName = "";
    public static String hostInfo = "";
}
