package com.baidu.haotian;

/** One cached identifier: the provider's key, its value and when it expires (ms). */
public class IdCache {
    public final String key;
    public String value;
    public long expiry;

    public IdCache(String key) {
        this.key = key;
    }
}
