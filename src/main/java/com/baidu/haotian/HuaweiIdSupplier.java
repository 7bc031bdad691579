package com.baidu.haotian;

import android.content.Context;

/**
 * OAID from the phone's open device id service; VAID and AAID are not offered.
 */
public class HuaweiIdSupplier implements IdProvider {
    public HuaweiServiceHelper helper;

    @Override
    public void init(Context context, DoneCallback doneCallback) {
        helper = new HuaweiServiceHelper(context);
        helper.listener = doneCallback;
        helper.bindService();
        if (doneCallback != null) {
            doneCallback.onDone();
        }
    }

    @Override
    public boolean isSupported() {
        return helper.isServiceBound();
    }

    @Override
    public String getOAID() {
        return helper.getOaid();
    }

    @Override
    public String getVAID() {
        return helper.getVaid();
    }

    @Override
    public String getAAID() {
        return helper.getAaid();
    }

    @Override
    public void shutDown() {
        helper.unbindService();
    }
}
