/*
 * Binder client for the com.zui.deviceidservice.IDeviceidInterface service in the usual Stub and
 * Proxy layout: asInterface returns the local object when the binder lives in this process,
 * otherwise a Proxy2 wrapper. Each Proxy2 method writes the interface token and any key into a
 * data Parcel and transacts a fixed code (1 getId, 2 getAltIdForKey, 4 getIdForKey, 5
 * isSupported). It then reads the reply. These methods are declared only on Proxy2, so callers
 * need that type rather than the bare interface.
 */
package com.baidu.haotian;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdDeviceService extends IInterface {
    public static abstract class Stub extends Binder implements IdDeviceService {

        public static IdDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface gives the implementation only when the binder is local and
            // registered under this descriptor; otherwise it is null and a proxy is built.
            IInterface queryLocalInterface = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IdDeviceService)) {
                return new Stub.Proxy2(obj);
            }
            return (IdDeviceService) queryLocalInterface;
        }

        public static class Proxy2 implements IdDeviceService {
            /**
             * Static fallback shared by all proxies, used only when transact returns false; it
             * must be a Proxy2, since the delegating calls cast it.
             */
            public static IdDeviceService defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getId() throws RemoteException {
                String str = null;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // When transact succeeds or there is no fallback, readException rethrows any
                    // exception the service reported before the string is read; otherwise the call
                    // goes to the fallback.
                    if (this.remote.transact(1, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        str = obtain2.readString();
                        return str;
                    }
                    str = ((Proxy2) Stub.getDefaultImpl()).getId();
                    return str;
                } finally {
                    // Both parcels go back to the pool after every call, including calls that
                    // throw, and must not be used afterwards.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getAltIdForKey(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The key is written after the token, the order in which the service reads
                    // them.
                    obtain.writeString(str);
                    if (this.remote.transact(2, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        String readString = obtain2.readString();
                        return readString;
                    }
                    String altIdForKey = ((Proxy2) Stub.getDefaultImpl()).getAltIdForKey(str);
                    return altIdForKey;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getIdForKey(String str) throws RemoteException {
                String str2 = null;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    obtain.writeString(str);
                    if (this.remote.transact(4, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        str2 = obtain2.readString();
                        return str2;
                    }
                    str2 = ((Proxy2) Stub.getDefaultImpl()).getIdForKey(str);
                    return str2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean isSupported() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    if (this.remote.transact(5, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        // The boolean arrives as an int, with any nonzero value meaning true.
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    }
                    boolean isSupported = ((Proxy2) Stub.getDefaultImpl()).isSupported();
                    return isSupported;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static IdDeviceService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }
}
