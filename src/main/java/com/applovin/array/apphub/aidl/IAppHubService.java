/*
 * Carries the seven calls of the main service over Binder: showing and dismissing app details for
 * a token, reading the enabled features, the version code and a user token, and a direct install.
 * Each Proxy method builds a parcel with start(), appends its arguments and passes it to call(),
 * which transacts synchronously, surfaces any remote exception and hands back the reply. Stub
 * reads the arguments in the same order, invokes the abstract method, then writes a no-exception
 * marker and any result. Bundles travel as an int presence flag followed by the bundle, and
 * callbacks travel as binders that are turned back into callback objects through the callback
 * Stub's asInterface.
 */
package com.applovin.array.apphub.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The AppHub service interface bound by outside apps, written out as the AIDL compiler generates
 * it. Transaction codes follow the order of the methods below.
 */
public interface IAppHubService extends IInterface {

    void showDirectDownloadAppDetails(String token, IAppHubDirectDownloadServiceCallback callback) throws RemoteException;

    void showDirectDownloadAppDetailsWithExtra(String token, Bundle extra, IAppHubDirectDownloadServiceCallback callback) throws RemoteException;

    void dismissDirectDownloadAppDetails(String token) throws RemoteException;

    Bundle getEnabledFeatures() throws RemoteException;

    long getAppHubVersionCode() throws RemoteException;

    String getRandomUserToken() throws RemoteException;

    void directInstall(String appToken, Bundle extra, IAppHubDirectDownloadServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IAppHubService {
        private static final String DESCRIPTOR = "com.applovin.array.apphub.aidl.IAppHubService";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION in declaration order, so reordering
         * the methods changes what each code means to existing callers.
         */
        static final int TRANSACTION_showDirectDownloadAppDetails = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_showDirectDownloadAppDetailsWithExtra = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_dismissDirectDownloadAppDetails = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getEnabledFeatures = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getAppHubVersionCode = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getRandomUserToken = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_directInstall = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppHubService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAppHubService) {
                return (IAppHubService) iin;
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
            // The interface token is checked only for codes in the user call range; other codes
            // skip the check and fall to the default branch.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_showDirectDownloadAppDetails: {
                    String token = data.readString();
                    // A null binder from the proxy becomes a null callback. A binder from another
                    // process is wrapped in a callback Proxy, so callback calls travel back across
                    // processes.
                    IAppHubDirectDownloadServiceCallback callback = IAppHubDirectDownloadServiceCallback.Stub.asInterface(data.readStrongBinder());
                    showDirectDownloadAppDetails(token, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showDirectDownloadAppDetailsWithExtra: {
                    String token = data.readString();
                    // Flag 0 means the caller passed a null Bundle; 1 means a bundle follows,
                    // matching Proxy.writeBundle.
                    Bundle extra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    IAppHubDirectDownloadServiceCallback callback = IAppHubDirectDownloadServiceCallback.Stub.asInterface(data.readStrongBinder());
                    showDirectDownloadAppDetailsWithExtra(token, extra, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dismissDirectDownloadAppDetails: {
                    dismissDirectDownloadAppDetails(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEnabledFeatures: {
                    Bundle result = getEnabledFeatures();
                    reply.writeNoException();
                    // A null result is written as a single 0, which the proxy reads back as null.
                    if (result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the bundle as a return value rather
                        // than an argument.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getAppHubVersionCode: {
                    long result = getAppHubVersionCode();
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_getRandomUserToken: {
                    String result = getRandomUserToken();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_directInstall: {
                    String token = data.readString();
                    Bundle extra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    IAppHubDirectDownloadServiceCallback callback = IAppHubDirectDownloadServiceCallback.Stub.asInterface(data.readStrongBinder());
                    directInstall(token, extra, callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAppHubService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Takes ownership of data and recycles it on every path. On success it returns the
             * reply, which the caller must recycle. On failure it recycles the reply before
             * rethrowing, so no parcel is left unrecycled.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            /**
             * Every proxy call starts here, so the interface token always comes first, where the
             * stub's enforceInterface expects it.
             */
            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * A null bundle is written as [0] and a non-null one as [1, bundle], which is the
             * layout the stub reads back.
             */
            private static void writeBundle(Parcel data, Bundle bundle) {
                if (bundle != null) {
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }

            /**
             * For a local callback Stub, asBinder returns the Stub itself, so the remote side
             * receives a binder that leads back into this process.
             */
            private static IBinder binderOf(IAppHubDirectDownloadServiceCallback callback) {
                return callback != null ? callback.asBinder() : null;
            }

            @Override
            public void showDirectDownloadAppDetails(String token, IAppHubDirectDownloadServiceCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeString(token);
                data.writeStrongBinder(binderOf(callback));
                // The reply carries nothing after the exception marker that call() already
                // checked, so it is recycled at once.
                call(TRANSACTION_showDirectDownloadAppDetails, data).recycle();
            }

            @Override
            public void showDirectDownloadAppDetailsWithExtra(String token, Bundle extra, IAppHubDirectDownloadServiceCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeString(token);
                writeBundle(data, extra);
                data.writeStrongBinder(binderOf(callback));
                call(TRANSACTION_showDirectDownloadAppDetailsWithExtra, data).recycle();
            }

            @Override
            public void dismissDirectDownloadAppDetails(String token) throws RemoteException {
                Parcel data = start();
                data.writeString(token);
                call(TRANSACTION_dismissDirectDownloadAppDetails, data).recycle();
            }

            @Override
            public Bundle getEnabledFeatures() throws RemoteException {
                // This call takes no arguments, so the parcel from start() holds only the
                // interface token.
                Parcel reply = call(TRANSACTION_getEnabledFeatures, start());
                try {
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public long getAppHubVersionCode() throws RemoteException {
                Parcel reply = call(TRANSACTION_getAppHubVersionCode, start());
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getRandomUserToken() throws RemoteException {
                Parcel reply = call(TRANSACTION_getRandomUserToken, start());
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void directInstall(String appToken, Bundle extra, IAppHubDirectDownloadServiceCallback callback) throws RemoteException {
                Parcel data = start();
                // The stub reads this value as its token argument; the position in the parcel, not
                // the name, ties the two sides together.
                data.writeString(appToken);
                writeBundle(data, extra);
                data.writeStrongBinder(binderOf(callback));
                call(TRANSACTION_directInstall, data).recycle();
            }
        }
    }
}
