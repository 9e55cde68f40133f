/*
 * Defines a Binder interface with one call, getSandboxAppInfo, which returns a SandboxAppInfo for
 * a package name across processes. The service side subclasses Stub and implements the method, and
 * onTransact unpacks each request and writes the reply. Clients call asInterface and get either
 * the local object or a Proxy that packs the request into a Parcel for the remote IBinder. Both
 * sides rely on the same descriptor, transaction code and Parcel layout: a string goes in; an
 * exception header, a 1 or 0 flag and the parcelled object come out.
 */
package com.a3733.gamebox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.a3733.gamebox.bean.SandboxAppInfo;

public interface ISandboxAidl extends IInterface {

    String DESCRIPTOR = "com.a3733.gamebox.ISandboxAidl";
    SandboxAppInfo getSandboxAppInfo(String pkgName) throws RemoteException;

    public static abstract class Stub extends android.os.Binder implements ISandboxAidl {

        /**
         * The only transaction code. Proxy and onTransact must agree on it.
         */
        public static final int TRANSACTION_getSandboxAppInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISandboxAidl asInterface(IBinder paramIBinder)
        {
            if (paramIBinder == null)
                return null;
            // In the same process, queryLocalInterface returns the Stub itself, so calls skip
            // marshalling. Otherwise a Proxy wraps the binder.
            IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
            if ((localIInterface != null) && ((localIInterface instanceof ISandboxAidl)))
                return (ISandboxAidl)localIInterface;
            return new ISandboxAidl.Stub.Proxy(paramIBinder);
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
                throws RemoteException
        {
            switch (paramInt1)
            {
                default:
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                case INTERFACE_TRANSACTION:
                    paramParcel2.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getSandboxAppInfo:
                    // A request whose interface token does not match DESCRIPTOR makes
                    // enforceInterface throw a SecurityException.
                    paramParcel1.enforceInterface(DESCRIPTOR);
                    SandboxAppInfo result = getSandboxAppInfo(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    // A null result is sent as flag 0 with no object, and Proxy reads the flag
                    // before using CREATOR.
                    if (result != null)
                    {
                        paramParcel2.writeInt(1);
                        result.writeToParcel(paramParcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else
                    {
                        paramParcel2.writeInt(0);
                    }
                    return true;
            }
        }

        public static class Proxy implements ISandboxAidl {

            /**
             * A process-wide fallback shared by all proxies.
             */
            public static ISandboxAidl sDefaultImpl;

            public IBinder mRemote;

            public Proxy(IBinder remote)
            {
                this.mRemote = remote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            public IBinder asBinder()
            {
                return this.mRemote;
            }

            public SandboxAppInfo getSandboxAppInfo(String paramString) throws RemoteException
            {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try
                {
                    localParcel1.writeInterfaceToken(DESCRIPTOR);
                    localParcel1.writeString(paramString);
                    // transact returns false when the remote side does not handle the code. Only
                    // then, and only if a default is set, the call goes to the default
                    // implementation.
                    if (!this.mRemote.transact(TRANSACTION_getSandboxAppInfo, localParcel1, localParcel2, 0))
                    {
                        ISandboxAidl stub = getDefaultImpl();
                        if (stub != null)
                            return stub.getSandboxAppInfo(paramString);
                    }
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    localParcel2.readException();
                    SandboxAppInfo localSandboxAppInfo = null;
                    if (localParcel2.readInt() != 0)
                        localSandboxAppInfo = SandboxAppInfo.CREATOR.createFromParcel(localParcel2);
                    return localSandboxAppInfo;
                }
                finally
                {
                    // Both parcels are recycled on every path, including the fallback return and
                    // thrown exceptions.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(ISandboxAidl paramInterface) {
            // Once a non-null default is stored, later calls throw. A null argument stores nothing
            // and returns false.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // 如果不存在默认实现，则将其设置为默认实现
            if (paramInterface != null) {
                Proxy.sDefaultImpl = paramInterface;
                return true;
            }
            return false;
        }

        public static ISandboxAidl getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }
    }

    // 空的默认实现，所有方法都是 no-op。 如果您想实现其中一些接口方法的特定分类，您可以继承它.
    public static class Default implements ISandboxAidl
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public SandboxAppInfo getSandboxAppInfo(String packageName) throws RemoteException
        {
            return null;
        }
    }
}
