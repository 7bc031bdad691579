/*
 * ContentObserver that, on any change, replaces its owner's cachedOaid with a fresh
 * identifierHelper.getIdentifier(0, null) result.
 */
package com.baidu.haotian;

import android.database.ContentObserver;

public class IdChangeObserver extends ContentObserver {
    public VivoIdSupplier owner;

    public IdChangeObserver(VivoIdSupplier owns) {
        super(null);
        owner = owns;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (owner != null) {
            owner.cachedOaid = owner.identifierHelper.getIdentifier(0, null);
        }
    }
}
