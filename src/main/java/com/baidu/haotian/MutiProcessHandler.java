/*
 * Carries Bundles between processes over Binder, using the layout AIDL generates. Stub is the
 * receiving side: it registers itself under the descriptor string, and onTransact maps codes 1, 2
 * and 3 to sendResult, queryBundle and fetchBundle. asInterface returns the Stub itself when the
 * binder is in the same process, and otherwise wraps the binder in Proxy2, which marshals only
 * sendResult over code 1. Both sides must agree on the descriptor and on the codes.
 */
package com.baidu.haotian;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MutiProcessHandler extends IInterface {
    Bundle fetchBundle(String param);

    Bundle sendResult(Bundle out) throws RemoteException;


    Bundle queryBundle(Bundle bundle);

    /**
     * Subclasses supply the three methods. The constructor binds the descriptor to this object so
     * queryLocalInterface can find it within the same process.
     */
    public abstract static class Stub extends Binder implements MutiProcessHandler {
        public static final int flag = 0;

        public Stub() {
            attachInterface(this, "com.baidu.haotian.mutiprocess.IMutiProcessHandler");
        }

        /**
         * A null binder gives null. A local binder that implements this interface is returned
         * directly, so its calls skip marshalling; any other binder is wrapped in a new Proxy2.
         */
        public static MutiProcessHandler asInterface(IBinder ibinder) {
            Object obj;
            if (ibinder == null) {
                obj = null;
            } else {
                IInterface iinterface = ibinder.queryLocalInterface("com.baidu.haotian.mutiprocess.IMutiProcessHandler");
                if (iinterface != null && (iinterface instanceof MutiProcessHandler)) {
                    obj = (MutiProcessHandler) iinterface;
                } else {
                    obj = new Proxy2(ibinder);
                    return (MutiProcessHandler) obj;
                }
            }
            return (MutiProcessHandler) obj;
        }

        /**
         * The request holds the interface token, then either an int flag plus a Bundle when the
         * flag is non-zero (codes 1 and 2), or a string (code 3). The reply holds the no-exception
         * header, then 1 followed by the Bundle, or 0 for null. Code 1598968902 is the Binder
         * interface-query code and is answered with the descriptor.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException {
            Object obj = null;
            switch (i) {
                case 1:
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match this descriptor.
                    parcel.enforceInterface("com.baidu.haotian.mutiprocess.IMutiProcessHandler");
                    if (parcel.readInt() != 0) {
                        obj = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                    }
                    Bundle bundle = sendResult(((Bundle) (obj)));
                    parcel1.writeNoException();
                    if (bundle != null) {
                        parcel1.writeInt(1);
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the Bundle as a return
                        // value.
                        bundle.writeToParcel(parcel1, 1);
                    } else {
                        parcel1.writeInt(0);
                    }
                    return true;
                case 2:
                    parcel.enforceInterface("com.baidu.haotian.mutiprocess.IMutiProcessHandler");
                    if (parcel.readInt() != 0) {
                        obj = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                    }
                    Bundle bundle1 = queryBundle(((Bundle) (obj)));
                    parcel1.writeNoException();
                    if (bundle1 != null) {
                        parcel1.writeInt(1);
                        bundle1.writeToParcel(parcel1, 1);
                    } else {
                        parcel1.writeInt(0);
                    }
                    return true;
                case 3:
                    parcel.enforceInterface("com.baidu.haotian.mutiprocess.IMutiProcessHandler");
                    Bundle bundle2 = fetchBundle(parcel.readString());
                    parcel1.writeNoException();
                    if (bundle2 != null) {
                        parcel1.writeInt(1);
                        bundle2.writeToParcel(parcel1, 1);
                    } else {
                        parcel1.writeInt(0);
                    }
                    return true;
                case 1598968902:
                    parcel1.writeString("com.baidu.haotian.mutiprocess.IMutiProcessHandler");
                    return true;
                default:
                    // Unknown codes get Binder's default handling.
                    return super.onTransact(i, parcel, parcel1, j);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side that holds the remote binder and serializes calls into Parcels.
         */
        public static class Proxy2 implements MutiProcessHandler {
            public IBinder remote;

            public Proxy2(IBinder ibinder) {
                remote = ibinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * The presence flag 1 is always written, so a null bundle throws NullPointerException
             * before any transaction. readException rethrows an exception recorded by the remote
             * side, and both Parcels are recycled in finally even when something throws.
             */
            @Override
            public Bundle sendResult(Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("com.baidu.haotian.mutiprocess.IMutiProcessHandler");
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    // The boolean result of transact does not stop the method; the reply is read
                    // either way.
                    if (!remote.transact(1, parcel, reply, 0)) {
                        int ignored = flag;
                    }
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            // Only sendResult is forwarded to the remote process.
            @Override
            public Bundle fetchBundle(String param) {
                return null;
            }

            @Override
            public Bundle queryBundle(Bundle bundle) {
                return null;
            }

        }

    }
}
