/*
 * Supplies only an OAID, read through IdentifierHelper; AAID and VAID are always null. init
 * creates the helper and, when the system property "persist.sys.identifierid.supported" equals
 * "1", registers an IdChangeObserver on the OAID content URI; shutDown unregisters it. getOAID
 * caches the first non-empty value and requires init to have run first.
 */
package com.baidu.haotian;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class VivoIdSupplier implements IdProvider {
    public IdentifierHelper identifierHelper;
    public Context context;
    public String cachedOaid;
    public IdChangeObserver contentObserver;

    @Override
    public String getAAID() {
        return null;
    }

    @Override
    public String getOAID() {
        if (TextUtils.isEmpty(cachedOaid)) {
            // An empty or null result is not cached, so the next call asks the helper again.
            cachedOaid = identifierHelper.getIdentifier(0,null);
        }
        return cachedOaid;
    }

    @Override
    public String getVAID() {
        return null;
    }

    @Override
    public void init(Context context, DoneCallback doneCallback) {
        identifierHelper = new IdentifierHelper(context);
        this.context = context;
        // 1. 检测是否支持
        if (isSupported()) {
            // 2. 检测ID变更
            contentObserver = new IdChangeObserver(this);
            context.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, contentObserver);
        }

        // The callback runs whether or not the device supports identifiers.
        if(doneCallback != null){
            doneCallback.onDone();
        }
    }

    @Override
    public boolean isSupported() {
        // A missing property reads as "0", so support is reported only for the exact value "1".
        String value = SystemPropertyReader.get("persist.sys.identifierid.supported", "0");
        boolean supported = "1".equals(value);
        return supported;
    }

    @Override
    public void shutDown() {
        // Clearing the observer makes repeated calls do nothing, and a device without support
        // never registered one.
        if (contentObserver != null) {
            context.getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }


}
