package com.baidu.haotian.refios;

public class PluginConfig {
    public static String pluginKey = "";
}
