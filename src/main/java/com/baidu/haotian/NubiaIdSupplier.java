/*
 * Supplies device identifiers from NubiaIdentityClient through the IdProvider interface. init must
 * run first, because it sets the context and the helper. Each getter asks the helper and keeps a
 * non-empty answer, and it asks again while its stored value is null or empty.
 */
package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

public class NubiaIdSupplier implements IdProvider {
    public Context context = null;
    public NubiaIdentityClient helper = null;
    public String oaid;
    public String vaid;
    public String aaid;

    @Override
    public void shutDown() {
    }

    @Override
    public boolean isSupported() {
        return this.helper.isSupported(this.context);
    }

    @Override
    public void init(Context context, DoneCallback doneCallback) {
        this.context = context;
        // init finishes synchronously, so the callback fires before init returns.
        this.helper = new NubiaIdentityClient();
        if (doneCallback != null) {
            doneCallback.onDone();
        }
    }

    @Override
    public String getOAID() {
        if (!TextUtils.isEmpty(this.oaid)) {
            return this.oaid;
        }
        this.oaid = this.helper.getOaid(this.context);
        return this.oaid;
    }

    @Override
    public String getAAID() {
        if (!TextUtils.isEmpty(this.aaid)) {
            return this.aaid;
        }
        this.aaid = this.helper.getAaid(this.context);
        return this.aaid;
    }

    @Override
    public String getVAID() {
        if (!TextUtils.isEmpty(this.vaid)) {
            return this.vaid;
        }
        this.vaid = this.helper.getVaid(this.context);
        return this.vaid;
    }
}
