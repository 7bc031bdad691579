package com.baidu.haotian;

import android.content.Context;

/**
 * Ids from the system provider that FlymeIdFetcher reads, each through its cache.
 */
public class CommonIdSupplier implements IdProvider {
    public FlymeIdFetcher fetcher;

    @Override
    public void init(Context context, DoneCallback doneCallback) {
        fetcher = new FlymeIdFetcher(context);
        if (doneCallback != null) {
            doneCallback.onDone();
        }
    }

    @Override
    public boolean isSupported() {
        return fetcher.isSupported();
    }

    @Override
    public String getOAID() {
        return fetcher.loadId(fetcher.oaidCache);
    }

    @Override
    public String getVAID() {
        return fetcher.loadId(fetcher.vaidCache);
    }

    @Override
    public String getAAID() {
        return fetcher.loadId(fetcher.aaidCache);
    }

    @Override
    public void shutDown() {
    }
}
