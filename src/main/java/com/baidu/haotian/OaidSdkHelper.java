package com.baidu.haotian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Binds the supplementary device id service and asks it by transaction code (1 supported, 3
 * OAID, 4 VAID, 5 AAID); null or false until it is connected, and on any error.
 */
public class OaidSdkHelper {
    public static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";
    public final Context context;
    public IBinder binder;
    public ServiceConnection connection;

    public OaidSdkHelper(Context context) {
        this.context = context;
    }

    public void init() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                binder = null;
            }
        };
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        try {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
    }

    public Parcel call(int code) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    public String callString(int code) {
        try {
            if (binder == null) {
                return null;
            }
            Parcel reply = call(code);
            String value = reply.readString();
            reply.recycle();
            return value;
        } catch (Throwable e) {
            return null;
        }
    }

    public boolean isSupported() {
        try {
            if (binder == null) {
                return false;
            }
            Parcel reply = call(1);
            boolean value = reply.readInt() != 0;
            reply.recycle();
            return value;
        } catch (Throwable e) {
            return false;
        }
    }

    public String getOaid() {
        return callString(3);
    }

    public String getVaid() {
        return callString(4);
    }

    public String getAaid() {
        return callString(5);
    }

    public void release() {
        try {
            context.unbindService(connection);
        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        binder = null;
    }
}
