/*
 * Stand-in for the Taobao Agoo push SDK's message-service binder stub (not served, renamed package
 * kept as callers write it): the service side of the AIDL interface through which the push channel
 * hands an Intent to the app (transaction 1: Intent in, int out).
 */
package app.push.ipc.binder;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntentHandlerStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "org.android.agoo.service.IMessageService";
    public static final int TRANSACTION_HANDLE_INTENT = IBinder.FIRST_CALL_TRANSACTION;

    public IntentHandlerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract int handleIntent(Intent intent) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_HANDLE_INTENT) {
            data.enforceInterface(DESCRIPTOR);
            Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
            int result = handleIntent(intent);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
