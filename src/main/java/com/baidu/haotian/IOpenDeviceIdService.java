package com.baidu.haotian;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder client for the open device ID service; the descriptor string must match the one the
 * remote stub checks.
 */
public interface IOpenDeviceIdService extends IInterface {

    String getId() throws RemoteException;

    // 内部类 Stub 继承自 Binder 类并实现了 IOpenDeviceIdService 接口
    public abstract class Stub extends Binder implements IOpenDeviceIdService {

        // 尝试获取接口的本地实现或创建代理
        public static IOpenDeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                // 如果 IBinder 是空，返回 null
                return null;
            }
            // 尝试获取本地实现
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // A same-process binder returns its local object, so calls skip parceling.
            if (queryLocalInterface != null && (queryLocalInterface instanceof IOpenDeviceIdService)) {
                // 如果有有效的本地实现，直接返回
                return (IOpenDeviceIdService) queryLocalInterface;
            }
            // 如果没有本地实现，创建代理并返回
            return new Proxy(iBinder);
        }

        // 静态内部类 Proxy 实现了 IOpenDeviceIdService 接口
        public static class Proxy implements IOpenDeviceIdService {

            // 远程 Binder 对象
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel result = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Transaction code 1 must match the remote method; flag 0 means a synchronous
                    // call that waits for a reply.
                    this.remote.transact(1, obtain, result, 0);
                    // Rethrows any exception the remote side wrote, before the string is read.
                    result.readException();
                    return result.readString();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even on
                    // RemoteException.
                    result.recycle();
                    obtain.recycle();
                }
            }
        }
    }

}
