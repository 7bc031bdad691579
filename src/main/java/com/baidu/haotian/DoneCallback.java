/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.baidu.haotian;

public interface DoneCallback {
    void onDone();
}
