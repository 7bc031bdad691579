package com.baidu.haotian;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Binds to the Samsung device ID service; every getter returns null until the service is
 * connected, and on any error.
 */
public class SamsungIdClient {

    public ServiceConnection connection;
    public DoneCallback listener;
    public IDeviceIdService service;

    public Context context = null;

    public SamsungIdClient(Context context) {
        this.context = context;
    }

    // 获取 VAID（服务的第 2 个调用）
    public String getOaid() {
        String result = null;
        try {
            String packageName = context.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                // 如果获取到的包名为空，则返回 null
                return null;
            }
            if (service != null) {
                // Any failure, including the proxy cast, is swallowed and yields null.
                result = ((IDeviceIdService.Stub.Proxy) service).getOaid(packageName);
            }
        } catch (Throwable th) {}
        return result;
    }

    // 获取 OAID（服务的第 1 个调用）
    public String getUdid() {
        String result = null;
        try {
            if (service != null) {
                result = ((IDeviceIdService.Stub.Proxy) service).getUdid();
            }
        } catch (Throwable th) {}
        return result;
    }

    // 获取 AAID
    public String getAaid() {
        String result = null;
        try {
            String packageName = context.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return null;
            }
            if (service != null) {
                result = ((IDeviceIdService.Stub.Proxy) service).getAaid(packageName);
            }
        } catch (Throwable th) {}
        return result;
    }

    // 绑定设备 ID 服务
    public void bindService() {
        try {
            // The connection only stores or clears the proxy; listener is read but not called, so
            // callers must poll isConnected.
            connection = new ServiceConnection() {
                @Override
                public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    service = IDeviceIdService.Stub.asInterface(iBinder);
                    DoneCallback callback = listener;
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    service = null;
                    DoneCallback callback = listener;
                }
            };
            Intent intent = new Intent();
            // An explicit component is bound, so a missing package just leaves service null;
            // bindService's result is ignored.
            intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
            // 绑定设备 ID 服务
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable th) {
        }
    }

    // 检查是否已连接到设备 ID 服务
    public boolean isConnected() {
        try {
            return service != null;
        } catch (Throwable th) {
        }
        return false;
    }

    // 解除绑定设备 ID 服务
    public void unbindService() {
        // If not bound, unbindService throws, the exception is swallowed and service keeps its
        // current value.
        try {
            context.unbindService(connection);
            service = null;
        } catch (Throwable th) {}
    }

}
