/*
 * Single-method callback handing back one String, so a lambda can implement it.
 */
package com.elteto.leheyonghu.interfaces;

public interface OnStringResultListener {
    void onTextResult(String text);
}
