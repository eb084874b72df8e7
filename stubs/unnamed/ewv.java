package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for Play services' example store iterator binder: what the federated-compute service
 * calls on the iterator a query handed it. Transaction 1 asks for the next example (its callback
 * binder follows), 2 closes the iterator, 3 sets the number of days the next requests cover.
 */
public final class ewv extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.learning.internal.example.IExampleStoreIterator";
    public static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.learning.internal.example.IExampleStoreIteratorCallback";
    private final StartResult iterator;
    private final ewt.Clock clock;

    public ewv(StartResult iterator, ewt.Clock clock) {
        this.iterator = iterator;
        this.clock = clock;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Closes the iterator. */
    public void b() {
        iterator.close();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                iterator.b(new ews(clock, this, new BaseBinderProxy(data.readStrongBinder(), CALLBACK_DESCRIPTOR)));
                return true;
            case 2:
                b();
                return true;
            case 3:
                iterator.a(data.readInt());
                return true;
            default:
                return false;
        }
    }
}
