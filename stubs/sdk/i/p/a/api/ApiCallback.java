/*
 * Stand-in for the Laiwang share SDK's callback AIDL interface (not served, renamed package kept
 * as callers write it): the Laiwang app tells the sharing app what it shows (transaction 1,
 * notifyDisplay) and how the share ended (transaction 2, notifyResponse). CallbackStub is the
 * app's side of it; the Laiwang app calls it through the binder registered on the channel.
 */
package i.p.a.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.laiwang.sdk.message.LWMessage;

/**
 * Binder interface with two calls. CallbackStub reads transaction FIRST_CALL_TRANSACTION as
 * notifyDisplay (a flag int, then a message only when the flag is nonzero) and the next
 * transaction as notifyResponse, writing each int result after the no-exception marker.
 */
public interface ApiCallback extends IInterface {
    String DESCRIPTOR = "com.laiwang.sdk.channel.IILWAPICallback";

    int notifyDisplay(LWMessage message) throws RemoteException;

    int notifyResponse(int eventResult) throws RemoteException;

    abstract class CallbackStub extends Binder implements ApiCallback {
        public static final int TRANSACTION_NOTIFY_DISPLAY = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_NOTIFY_RESPONSE = IBinder.FIRST_CALL_TRANSACTION + 1;

        public CallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_NOTIFY_DISPLAY: {
                    data.enforceInterface(DESCRIPTOR);
                    LWMessage message = data.readInt() != 0 ? LWMessage.CREATOR.createFromParcel(data) : null;
                    int result = notifyDisplay(message);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_NOTIFY_RESPONSE: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = notifyResponse(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
