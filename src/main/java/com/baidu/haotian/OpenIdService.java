/*
 * Binder interface for querying an open identifier from a system service. asInterface returns the
 * local implementation when the binder lives in this process. Otherwise it wraps the binder in
 * Proxy2, which sends three strings in a transaction with code 1 and reads back one string.
 */
package com.baidu.haotian;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdService {

        public static class Proxy2 implements OpenIdService {

            public static OpenIdService defaultImpl;

            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * The parcels are recycled on every path: on success, on the default-implementation
             * path, and before any error is rethrown.
             */
            public String queryOpenId(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation is registered, the call goes to
                    // that implementation.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        String result = ((Proxy2) Stub.getDefaultImpl()).queryOpenId(str, str2, str3);
                        obtain2.recycle();
                        obtain.recycle();
                        return result;
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the result string is read.
                    obtain2.readException();
                    String readString = obtain2.readString();
                    obtain2.recycle();
                    obtain.recycle();
                    return readString;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }
        }

        public static OpenIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A null local interface means the binder is remote, so a proxy wraps it.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdService)) {
                return new Proxy2(iBinder);
            }
            return (OpenIdService) queryLocalInterface;
        }

        public static OpenIdService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }
}
