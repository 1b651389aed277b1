/*
 * Defines a binder interface for registering a callback and for sending a bundle or a message to a
 * remote channel, plus a client proxy that marshals each call. asInterface returns the in-process
 * implementation when the binder has one for the interface token; otherwise it wraps the binder in
 * ChannelProxy. Each proxy method writes the token, then each nullable parcelable as a 1 or 0
 * presence flag followed by its data, then the version. It then transacts with a fixed code,
 * rethrows any remote exception and reads an int result. sendBundle and sendMessage also read a
 * flag and, when it is set, pass the reply to the account.
 */
package i.p.a.channel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.laiwang.sdk.message.LWMessage;
import com.laiwang.sdk.openapi.LWAPIAccount;

import i.p.a.api.ApiCallback;

public abstract interface IChannel
  extends IInterface
{
  public abstract int registerCallback(LWAPIAccount account, ApiCallback callback, int version, String appName)
    throws RemoteException;
  
  public abstract int sendBundle(LWAPIAccount account, Bundle reqData, int version)
    throws RemoteException;
  
  public abstract int sendMessage(LWAPIAccount account, LWMessage message, int version)
    throws RemoteException;
  
  public static abstract class ChannelStub
    extends Binder
    implements IChannel
  {
    public static IChannel asInterface(IBinder binder)
    {
      // A null binder gives null, so callers must check the result before use.
      if (binder == null) {
        return null;
      }
      // This is non-null only when the binder lives in this process and was attached under this
      // token; calls then skip parceling.
      IInterface localInterface = binder.queryLocalInterface("com.laiwang.sdk.channel.IILWAPIChannel");
      if ((localInterface != null) && ((localInterface instanceof IChannel))) {
        return (IChannel)localInterface;
      }
      return new IChannel.ChannelStub.ChannelProxy(binder);
    }
    
    public static class ChannelProxy
      implements IChannel
    {
      /**
       * The binder is the proxy's only state; every call transacts on it and asBinder returns it.
       */
      public IBinder remote;
      
      public ChannelProxy(IBinder binder)
      {
        this.remote = binder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public int registerCallback(LWAPIAccount account, ApiCallback callback, int version, String appName)
        throws RemoteException
      {
        // Both parcels come from the pool and go back in the finally block, whether the call
        // succeeds or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.laiwang.sdk.channel.IILWAPIChannel");
          if (account != null)
          {
            // The presence flag lets the receiver tell null from a value, and the fields must be
            // read in exactly this written order.
            data.writeInt(1);
            account.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          IBinder callbackBinder;
          if (callback != null) {
            callbackBinder = callback.asBinder();
          } else {
            callbackBinder = null;
          }
          // writeStrongBinder accepts null, so a missing callback is sent as a null binder with no
          // flag.
          data.writeStrongBinder(callbackBinder);
          data.writeInt(version);
          data.writeString(appName);
          // Code 1 identifies this method to the receiver, and flag 0 makes the call wait until
          // reply is filled.
          this.remote.transact(1, data, reply, 0);
          // A remote exception is rethrown here, before the result is read.
          reply.readException();
          // The version parameter is reused to hold the returned int.
          version = reply.readInt();
          return version;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int sendBundle(LWAPIAccount account, Bundle reqData, int version)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.laiwang.sdk.channel.IILWAPIChannel");
          if (account != null)
          {
            data.writeInt(1);
            account.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          if (reqData != null)
          {
            data.writeInt(1);
            reqData.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          data.writeInt(version);
          // Code 4 marks this as the bundle call; sendMessage uses 3.
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          version = reply.readInt();
          // the reply may carry an updated account
          if (reply.readInt() != 0) {
            account.e(reply);
          }
          return version;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int sendMessage(LWAPIAccount account, LWMessage message, int version)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.laiwang.sdk.channel.IILWAPIChannel");
          if (account != null)
          {
            data.writeInt(1);
            account.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          if (message != null)
          {
            data.writeInt(1);
            message.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          data.writeInt(version);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          version = reply.readInt();
          // the reply may carry an updated account
          if (reply.readInt() != 0) {
            account.e(reply);
          }
          return version;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
