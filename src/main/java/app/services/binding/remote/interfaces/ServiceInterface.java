package app.services.binding.remote.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface of the remote service. asInterface gives the local object when the binder
 * lives in this process, else a proxy to the remote binder.
 */
public interface ServiceInterface extends IInterface {
    abstract class Stub extends Binder implements ServiceInterface {
        public static final String DESCRIPTOR = "app.services.binding.remote.interfaces.ServiceInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ServiceInterface) {
                return (ServiceInterface) local;
            }
            return () -> binder;
        }
    }
}
