package app.exthelper;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the sandbox engine's dispatcher interface, the binder of a stub process that the
 * host queries and sends commands to. The stand-in starts no stub process, so only local
 * dispatchers exist.
 */
public interface IVFDispatcher extends IInterface {

    Intent query(Intent intent) throws RemoteException;

    void send(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IVFDispatcher {
        private static final String DESCRIPTOR = "app.exthelper.IVFDispatcher";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IVFDispatcher asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            return (IVFDispatcher) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
