package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for Play services' example store next-call: the clock of the call (a), when it started
 * (b), the iterator it was made on (c) and the proxy of the caller's callback (d). a(example,
 * token) answers with transaction 2: the serialized example and its resumption token (both null
 * at the end of the examples) and the call's duration; failures go out as transaction 3.
 */
public final class ews {
    public final ewt.Clock a;
    public final long b;
    public final ewv c;
    public final BaseBinderProxy d;

    public ews(ewt.Clock clock, ewv iterator, BaseBinderProxy callback) {
        this.a = clock;
        this.b = clock.a();
        this.c = iterator;
        this.d = callback;
    }

    public void a(byte[] example, byte[] resumptionToken) {
        long duration = a.a() - b;
        try {
            Parcel parcel = d.a();
            parcel.writeByteArray(example);
            parcel.writeByteArray(resumptionToken);
            parcel.writeLong(duration);
            d.c(2, parcel);
        } catch (RemoteException e) {
            Log.w("brella.ExampleStoreSvc", "onIteratorNextSuccess AIDL call failed, closing iterator", e);
            c.b();
        }
    }
}
