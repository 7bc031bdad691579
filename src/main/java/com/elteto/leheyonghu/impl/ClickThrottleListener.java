/*
 * Forwards a click to onThrottledClick only when over 1000 ms have passed since the last forwarded
 * click; dropped clicks leave lastClickTime unchanged.
 */
package com.elteto.leheyonghu.impl;

import android.view.View;

import java.util.Calendar;

public abstract class ClickThrottleListener implements View.OnClickListener {

    // 上次点击的时间
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (nowTime - lastClickTime > 1000) {
            lastClickTime = nowTime;
            onThrottledClick(v);
        }
    }

    // 替代原来的Click方法
    public abstract void onThrottledClick(View v);

}
