package com.baidu.haotian.refios;

public class NetworkConfig {
    public static Object connectTimeoutMillis;
}
