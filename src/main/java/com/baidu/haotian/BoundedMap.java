package com.baidu.haotian;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that drops its eldest entry past the size it was made with.
 */
public class BoundedMap<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public BoundedMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
