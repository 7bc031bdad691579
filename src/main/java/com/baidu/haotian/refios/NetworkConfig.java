package com.baidu.haotian.refios;

/** Time limit of HttpRequester's connections, in milliseconds. */
public class NetworkConfig {
    public static long connectTimeoutMillis = 30000;
}
