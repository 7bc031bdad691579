/*
 * Single-method interface, so a lambda can implement it to receive the new index.
 */
package com.elteto.leheyonghu.interfaces;

/**
 * 索引变化监听
 */
public interface OnIndexChangedListener {
    void onIndexChanged(int pos);
}
