package com.baidu.haotian.refios;

public class PluginConfig {
    public static Object pluginKey;
}
