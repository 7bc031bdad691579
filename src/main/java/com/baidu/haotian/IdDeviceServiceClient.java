package com.baidu.haotian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds the device id service that IdDeviceService speaks to; every getter gives null until it
 * is connected, and on any error.
 */
public class IdDeviceServiceClient {
    public final Context context;
    public IdDeviceService.Stub.Proxy2 service;
    public ServiceConnection connection;

    public IdDeviceServiceClient(Context context) {
        this.context = context;
    }

    public void init() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                IdDeviceService s = IdDeviceService.Stub.asInterface(binder);
                service = s instanceof IdDeviceService.Stub.Proxy2 ? (IdDeviceService.Stub.Proxy2) s : null;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        try {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
    }

    public boolean isSupported() {
        try {
            return service != null && service.isSupported();
        } catch (Throwable e) {
            return false;
        }
    }

    public String getOaid() {
        try {
            return service == null ? null : service.getId();
        } catch (Throwable e) {
            return null;
        }
    }

    public String getVaid() {
        try {
            return service == null ? null : service.getIdForKey(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    public String getAaid() {
        try {
            return service == null ? null : service.getAltIdForKey(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    public void shutDown() {
        try {
            context.unbindService(connection);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        service = null;
    }
}
