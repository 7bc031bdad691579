package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

/**
 * Each ID is cached after its first non-empty read; an empty or null result is fetched again on
 * the next call.
 */
public class OaidProvider implements IdProvider {

    public String aaid;
    public String oaid;
    public String vaid;
    public IdDeviceServiceClient helper;

    @Override
    public boolean isSupported() {
        return helper.isSupported();
    }

    /**
     * The callback is not used; helper is null until this runs, so the other methods need init
     * first.
     */
    @Override
    public void init(Context context, DoneCallback callback) {
        helper = new IdDeviceServiceClient(context);
        helper.init();
    }

    @Override
    public void shutDown() {
        helper.shutDown();
    }

    @Override
    public String getAAID() {
        if (!TextUtils.isEmpty(aaid)) {
            return aaid;
        }
        aaid = helper.getAaid();
        return aaid;
    }

    @Override
    public String getOAID() {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        oaid = helper.getOaid();
        return oaid;
    }

    @Override
    public String getVAID() {
        if (!TextUtils.isEmpty(vaid)) {
            return vaid;
        }
        vaid = helper.getVaid();
        return vaid;
    }
}
