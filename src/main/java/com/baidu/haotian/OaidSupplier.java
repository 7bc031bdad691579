/*
 * Supplies OAID, AAID and VAID from an OaidSdkHelper, which init creates and initializes; every
 * other method uses that helper, so calling one before init throws NullPointerException. Each
 * getter caches the helper's answer in a field and asks the helper again only while the cached
 * value is null or empty. shutDown releases the helper.
 */
package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

public class OaidSupplier implements IdProvider {

    public OaidSdkHelper helper = null;
    public String oaid;
    public String aaid;
    public String vaid;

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

    @Override
    public void init(Context context, DoneCallback doneCallback) {
        helper = new OaidSdkHelper(context);
        helper.init();
    }

    @Override
    public boolean isSupported() {
        return helper.isSupported();
    }

    @Override
    public void shutDown() {
        helper.release();
    }
}
