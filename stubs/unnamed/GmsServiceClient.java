package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stand-in for Play services' service-connection client. There is no Play services process to bind
 * on this machine: the calls of its API run in this process, so connecting succeeds at once and
 * the connection listener is told so, on the connecting thread, with no connection hint.
 */
public abstract class GmsServiceClient {
    private final ConnectionListener connectionListener;

    protected GmsServiceClient(Context context, Looper looper, int serviceId, ClientConfig settings, ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
        this.connectionListener = connectionListener;
    }

    protected abstract String getServiceAction();

    protected abstract String getDescriptor();

    public abstract int getMinApkVersion();

    public abstract boolean requiresPlayServices();

    protected abstract IInterface asInterface(IBinder iBinder);

    public void connect() {
        connectionListener.onConnected(null);
    }
}
