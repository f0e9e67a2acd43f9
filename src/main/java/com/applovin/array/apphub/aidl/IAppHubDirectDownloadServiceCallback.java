/*
 * Carries four one-way notifications about a direct download, each keyed by an ad token, across a
 * Binder link. Proxy, on the sending side, writes the interface token, the ad token and, for
 * errors only, an error code, then fires the transaction without waiting. Stub, on the receiving
 * side, checks the interface token, reads the same fields in the same order and calls the matching
 * abstract method. asInterface picks between the local Stub and a new Proxy, so both sides must
 * keep this parcel layout in step.
 */
package com.applovin.array.apphub.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback an outside app hands to IAppHubService for its direct downloads, written out as the
 * AIDL compiler generates it. Every call is oneway. Transaction codes follow the order of the
 * methods below.
 */
public interface IAppHubDirectDownloadServiceCallback extends IInterface {

    void onDownloadStarted(String adToken) throws RemoteException;

    void onAppDetailsShown(String adToken) throws RemoteException;

    void onAppDetailsDismissed(String adToken) throws RemoteException;

    void onError(String adToken, String errorCode) throws RemoteException;

    abstract class Stub extends Binder implements IAppHubDirectDownloadServiceCallback {
        /**
         * Proxy writes this string as the interface token and Stub checks it with
         * enforceInterface, which throws SecurityException if the two strings differ.
         */
        private static final String DESCRIPTOR = "com.applovin.array.apphub.aidl.IAppHubDirectDownloadServiceCallback";
        /**
         * The four codes are consecutive, and the range check in onTransact relies on that, so a
         * code added outside this run would never be dispatched.
         */
        static final int TRANSACTION_onDownloadStarted = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onAppDetailsShown = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onAppDetailsDismissed = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppHubDirectDownloadServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When the binder lives in this process, this returns the Stub itself, so calls go
            // straight to the object with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAppHubDirectDownloadServiceCallback) {
                return (IAppHubDirectDownloadServiceCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answering with the descriptor lets the other side ask which interface this binder
            // implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Any code outside the four callback codes goes to the base Binder class untouched.
            if (code < TRANSACTION_onDownloadStarted || code > TRANSACTION_onError) {
                return super.onTransact(code, data, reply, flags);
            }
            // The interface token must be read first, because the ad token sits right after it in
            // the parcel.
            data.enforceInterface(DESCRIPTOR);
            // Every callback takes the ad token as its first argument, so it is read once, before
            // the switch.
            String adToken = data.readString();
            switch (code) {
                case TRANSACTION_onDownloadStarted:
                    onDownloadStarted(adToken);
                    break;
                case TRANSACTION_onAppDetailsShown:
                    onAppDetailsShown(adToken);
                    break;
                case TRANSACTION_onAppDetailsDismissed:
                    onAppDetailsDismissed(adToken);
                    break;
                // Because of the range check, only the onError code reaches this branch, and it
                // reads the second string, the error code.
                default:
                    onError(adToken, data.readString());
                    break;
            }
            return true;
        }

        private static class Proxy implements IAppHubDirectDownloadServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared by all four methods. The error code is written only for onError so the parcel
             * matches what Stub reads; for example, onDownloadStarted("t") sends just the header
             * and "t".
             */
            private void send(int code, String adToken, String errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(adToken);
                    if (code == TRANSACTION_onError) {
                        data.writeString(errorCode);
                    }
                    // FLAG_ONEWAY returns without waiting for the receiver, so the receiver's
                    // exceptions never reach this caller and no reply parcel is needed.
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void onDownloadStarted(String adToken) throws RemoteException {
                send(TRANSACTION_onDownloadStarted, adToken, null);
            }

            @Override
            public void onAppDetailsShown(String adToken) throws RemoteException {
                send(TRANSACTION_onAppDetailsShown, adToken, null);
            }

            @Override
            public void onAppDetailsDismissed(String adToken) throws RemoteException {
                send(TRANSACTION_onAppDetailsDismissed, adToken, null);
            }

            @Override
            public void onError(String adToken, String errorCode) throws RemoteException {
                send(TRANSACTION_onError, adToken, errorCode);
            }
        }
    }
}
