/*
 * Delivers two strings in one call; having a single method, it can be a lambda.
 */
package com.elteto.leheyonghu.interfaces;

/**
 * describe: 双字符串回调
 */
public interface OnPairResultListener {
    void onPairReceived(String first,String second);
}
