// Stand-in for the Galaxy Store install agent's result callback AIDL
// (com.sec.android.app.samsungapps.api.aidl.IInstallAgentResultCallback), which the store app
// defines and this app implements. Written the way the AIDL compiler shapes an interface.
package installagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallAgentResultCallback extends IInterface {

    void onInstallStart(String targetPackageName) throws RemoteException;

    void onInstallFailed(String targetPackageName, String errorCode) throws RemoteException;

    void onInstallSuccess(String targetPackageName) throws RemoteException;

    abstract class Stub extends Binder implements InstallAgentResultCallback {
        static final String DESCRIPTOR = "com.sec.android.app.samsungapps.api.aidl.IInstallAgentResultCallback";
        static final int TRANSACTION_onInstallStart = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onInstallFailed = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onInstallSuccess = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static InstallAgentResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof InstallAgentResultCallback ? (InstallAgentResultCallback) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onInstallStart:
                    data.enforceInterface(DESCRIPTOR);
                    onInstallStart(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onInstallFailed:
                    data.enforceInterface(DESCRIPTOR);
                    onInstallFailed(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onInstallSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    onInstallSuccess(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements InstallAgentResultCallback {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onInstallStart(String targetPackageName) throws RemoteException {
                call(TRANSACTION_onInstallStart, targetPackageName);
            }

            @Override
            public void onInstallFailed(String targetPackageName, String errorCode) throws RemoteException {
                call(TRANSACTION_onInstallFailed, targetPackageName, errorCode);
            }

            @Override
            public void onInstallSuccess(String targetPackageName) throws RemoteException {
                call(TRANSACTION_onInstallSuccess, targetPackageName);
            }
        }
    }
}
