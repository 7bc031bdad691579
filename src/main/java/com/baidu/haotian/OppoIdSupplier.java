package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

/**
 * Ids from the open id service; the OAID is cached once non-empty.
 */
public class OppoIdSupplier implements IdProvider {
    public OaidManager manager;
    public String oaid;

    @Override
    public void init(Context context, DoneCallback doneCallback) {
        manager = new OaidManager(context, doneCallback);
        manager.bind();
    }

    @Override
    public boolean isSupported() {
        return manager.service != null;
    }

    @Override
    public String getOAID() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = manager.getId("OUID");
        }
        return oaid;
    }

    @Override
    public String getVAID() {
        return manager.getId("DUID");
    }

    @Override
    public String getAAID() {
        return manager.getId("AUID");
    }

    @Override
    public void shutDown() {
        manager.unbind();
    }
}
