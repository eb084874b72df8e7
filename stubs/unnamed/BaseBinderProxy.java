package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' base of binder proxies: parcels headed by the interface descriptor,
 * sent to the remote binder.
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, which the caller recycles; data is recycled here. */
    public Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        boolean answered = false;
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            answered = true;
        } finally {
            data.recycle();
            if (!answered) {
                reply.recycle();
            }
        }
        return reply;
    }

    /** The same as obtainData. */
    public Parcel a() {
        return obtainData();
    }

    /** Sends a one-way call, as the callbacks of a service are sent: the reply is not read. */
    public void c(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
