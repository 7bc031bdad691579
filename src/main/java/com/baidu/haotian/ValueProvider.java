/*
 * Supplies a value on demand from a key and optional extra arguments.
 */
package com.baidu.haotian;

public interface ValueProvider<T> {
    T get(String key, Object... args);
}
