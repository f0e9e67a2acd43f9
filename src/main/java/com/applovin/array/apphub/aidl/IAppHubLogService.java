/*
 * Carries one blocking Binder call that sends a package name and gets back a string that the
 * implementation calls a log file URI. Proxy writes the interface token and the package name,
 * waits on transact, then reads the exception status and the string. Stub checks the token, calls
 * the implementation, then writes a no-exception marker followed by the result. The order of
 * writes on one side must match the order of reads on the other.
 */
package com.applovin.array.apphub.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The AppHub log service interface bound by outside apps, written out as the AIDL compiler
 * generates it.
 */
public interface IAppHubLogService extends IInterface {

    String getLogFileUri(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IAppHubLogService {
        private static final String DESCRIPTOR = "com.applovin.array.apphub.aidl.IAppHubLogService";
        /**
         * This is the only call code, so every other code except the descriptor query goes to the
         * base Binder class.
         */
        static final int TRANSACTION_getLogFileUri = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppHubLogService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAppHubLogService) {
                return (IAppHubLogService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_getLogFileUri) {
                data.enforceInterface(DESCRIPTOR);
                String result = getLogFileUri(data.readString());
                // The marker must come before the result, because the proxy's readException
                // consumes it before reading the string.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAppHubLogService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getLogFileUri(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Flag 0 makes the call synchronous: transact returns only after Stub has
                    // filled in the reply.
                    remote.transact(TRANSACTION_getLogFileUri, data, reply, 0);
                    // This rethrows any exception the remote side recorded in the reply, before
                    // the result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled on every path, including when readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
