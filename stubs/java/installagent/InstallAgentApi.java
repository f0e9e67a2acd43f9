// Stand-in for the Galaxy Store install agent AIDL (com.sec.android.app.samsungapps.api.aidl.
// IInstallAgentAPI), which the store app defines and exports from its InstallAgent service.
// Written the way the AIDL compiler shapes an interface; its Proxy is reachable from outside.
package installagent;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface InstallAgentApi extends IInterface {

    void installApk(String callerPackageName, String targetPackageName, Uri apkUri, InstallAgentResultCallback callback) throws RemoteException;

    void installSplitApks(String callerPackageName, String targetPackageName, List<Uri> apkUris, InstallAgentResultCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements InstallAgentApi {
        static final String DESCRIPTOR = "com.sec.android.app.samsungapps.api.aidl.IInstallAgentAPI";
        static final int TRANSACTION_installApk = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_installSplitApks = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static InstallAgentApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof InstallAgentApi ? (InstallAgentApi) local : new Proxy(obj);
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
                case TRANSACTION_installApk: {
                    data.enforceInterface(DESCRIPTOR);
                    String caller = data.readString();
                    String target = data.readString();
                    Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                    installApk(caller, target, uri, InstallAgentResultCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_installSplitApks: {
                    data.enforceInterface(DESCRIPTOR);
                    String caller = data.readString();
                    String target = data.readString();
                    List<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                    installSplitApks(caller, target, uris, InstallAgentResultCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements InstallAgentApi {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void transact(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void installApk(String callerPackageName, String targetPackageName, Uri apkUri, InstallAgentResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(callerPackageName);
                data.writeString(targetPackageName);
                if (apkUri != null) {
                    data.writeInt(1);
                    apkUri.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                transact(TRANSACTION_installApk, data);
            }

            @Override
            public void installSplitApks(String callerPackageName, String targetPackageName, List<Uri> apkUris, InstallAgentResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(callerPackageName);
                data.writeString(targetPackageName);
                data.writeTypedList(apkUris);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                transact(TRANSACTION_installSplitApks, data);
            }
        }
    }
}
