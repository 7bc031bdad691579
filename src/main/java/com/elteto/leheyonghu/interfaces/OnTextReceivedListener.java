/*
 * Single-method callback receiving one String, so it can be implemented as a lambda.
 */
package com.elteto.leheyonghu.interfaces;

public interface OnTextReceivedListener {
    void onTextReceived(String text);
}
