/*
 * Callback interface that receives one string result through onResult.
 */
package com.baidu.haotian.refios;

public interface ResultCallback {
    void onResult(String str);
}
