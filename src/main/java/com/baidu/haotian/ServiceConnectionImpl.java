package com.baidu.haotian;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Publishes the binder proxy into the manager and runs its callback on both connect and
 * disconnect, so listeners must check manager.service for null.
 */
public class ServiceConnectionImpl implements ServiceConnection {
    public OaidManager manager;

    public ServiceConnectionImpl(OaidManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        manager.service = OpenIdService.Stub.asInterface(service);
        if (null != manager.callback) {
            manager.callback.onDone();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.service = null;
        if (null != manager.callback) {
            manager.callback.onDone();
        }
    }
}
