/*
 * Combines tab selection callbacks and page scroll callbacks, each given only an int; implementers
 * must supply all seven.
 */
package com.elteto.leheyonghu.interfaces;

public interface OnPageEventListener {
    void onTabSelected(int pos);
    void onTabUnselected(int pos);
    void onTabReselected(int pos);

    void onPageScrolled(int pos);
    void onPageSelected(int pos);
    void onPageScrollStateChanged(int pos);
    void onPageRemoved(int pos);
}
