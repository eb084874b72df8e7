package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' training result callback: the proxy of the in-app training
 * service's callback, answered with the status of handling one training result (transaction 1:
 * status code and message).
 */
public final class ewo extends BaseBinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.learning.internal.IStatusCallback";

    public ewo(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public void a(Status status) {
        try {
            Parcel parcel = a();
            bpf.d(parcel, status);
            c(1, parcel);
        } catch (RemoteException e) {
            Log.w("brella.ResultHandling", "Status callback failed", e);
        }
    }

    public void onResult(Status status) {
        a(status);
    }
}
