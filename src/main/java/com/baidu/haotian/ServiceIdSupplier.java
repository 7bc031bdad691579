/*
 * Implements IdProvider on top of SamsungIdClient, which it binds in init and releases in
 * shutDown. init must run first, because every other method dereferences helper. Each ID is cached
 * after the first non-empty value. getOAID reads the client's getUdid, getVAID reads its getOaid
 * and getAAID reads its getAaid.
 */
package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

public class ServiceIdSupplier implements IdProvider{
    public String oaid;
    public String aaid;
    public String vaid;
    public SamsungIdClient helper = null;


    @Override
    public void init(Context context, DoneCallback listener) {
        helper = new SamsungIdClient(context);
        helper.bindService();
    }

    @Override
    public boolean isSupported() {
        // Reflects the client's live connection, so this can be false right after init while the
        // bind is still pending.
        return helper.isConnected();
    }

    @Override
    public String getOAID() {
        if(!TextUtils.isEmpty(oaid)){
            return oaid;
        }
        oaid = helper.getUdid();
        return oaid;
    }

    @Override
    public String getVAID() {
        if(!TextUtils.isEmpty(vaid)){
            return vaid;
        }
        vaid = helper.getOaid();
        return vaid;
    }

    @Override
    public String getAAID() {
        if(!TextUtils.isEmpty(aaid)){
            return aaid;
        }
        aaid = helper.getAaid();
        return aaid;
    }

    /**
     * Unbinding does not clear the cached IDs, so the getters keep returning any values fetched
     * earlier.
     */
    @Override
    public void shutDown() {
        helper.unbindService();
    }
}
