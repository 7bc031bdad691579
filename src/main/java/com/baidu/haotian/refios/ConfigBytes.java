package com.baidu.haotian.refios;

/** The config flag buffer; its last byte marks the config as loaded. */
public class ConfigBytes {
    public static byte[] FLAGS = new byte[5];
}
