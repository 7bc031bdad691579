/*
 * Implements IdProvider by loading a platform ID implementation class through reflection and
 * resolving its getOAID, getVAID and getAAID methods. init must run first, since every other
 * method reads the provider it creates. Each lookup step fails on its own and leaves its method
 * null. The listener is called synchronously at the end of init, so callers can query as soon as
 * init returns.
 */
package com.baidu.haotian;

import android.content.Context;
import android.text.TextUtils;

public class ReflectIdSupplier implements IdProvider {

    public ReflectIdProvider provider;
    public Context context;

    @Override
    public void init(Context context, DoneCallback listener) {
        this.context = context;
        ReflectIdProvider newProvider = new ReflectIdProvider();
        provider = newProvider;
        newProvider.oaidMethod = null;
        newProvider.vaidMethod = null;
        newProvider.aaidMethod = null;
        try {
            // Loads the class and creates an instance in one step. If loading fails, both stay
            // null, and the method lookups below then fail as well.
            newProvider.instance = (newProvider.idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl")).newInstance();
        } catch (Exception e) {
        }
        try {
            newProvider.oaidMethod = newProvider.idProviderClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
        }
        try {
            newProvider.vaidMethod = newProvider.idProviderClass.getMethod("getVAID", Context.class);
        } catch (Exception e) {
        }
        try {
            newProvider.aaidMethod = newProvider.idProviderClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
        }
        // Called even when every lookup failed, so the callback signals only that init finished;
        // isSupported tells whether it worked.
        if (listener != null) {
            listener.onDone();
        }
    }

    @Override
    public boolean isSupported() {
        // Requires both the class and an instance, so a class that loaded but could not be
        // instantiated counts as unsupported.
        return provider.idProviderClass != null && provider.instance != null;
    }

    /**
     * Only the OAID is cached in the provider; an empty result is fetched again on the next call.
     */
    @Override
    public String getOAID() {
        if (TextUtils.isEmpty(provider.oaid)) {
            provider.oaid = provider.invoke(context, provider.oaidMethod);
        }
        return provider.oaid;
    }

    @Override
    public String getVAID() {
        // Invoked fresh on every call, with no caching, unlike the OAID.
        return provider.invoke(context, provider.vaidMethod);
    }

    @Override
    public String getAAID() {
        return provider.invoke(context, provider.aaidMethod);
    }

    /**
     * Nothing to release, because init opens no connection.
     */
    @Override
    public void shutDown() {

    }
}
