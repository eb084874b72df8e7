package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;

/**
 * Stand-in for Play services' example store service base: a bound service that the
 * federated-compute service asks for a collection's examples. Its binder's transaction 1
 * (startQuery: the collection name, then the caller's callback binder) becomes
 * handleRequest(collection, request); the subclass answers through the request's callback with
 * transaction 2 (an iterator over the examples) or 3 (a failure status).
 */
public abstract class ManagedService extends Service {
    public static final String DESCRIPTOR = "com.google.android.gms.learning.internal.example.IExampleStoreService";
    public static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.learning.internal.example.IExampleStoreCallback";
    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            String collection = data.readString();
            IBinder callback = data.readStrongBinder();
            handleRequest(collection, new ewt(SystemClock::elapsedRealtime, new BaseBinderProxy(callback, CALLBACK_DESCRIPTOR)));
            return true;
        }
    };

    public abstract void handleRequest(String collection, ewt request);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
