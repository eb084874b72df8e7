package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for Play services' API client builder: creates the service-connection client of one
 * API for an {@link ApiClient}.
 */
public abstract class EvalResults {
    public abstract GmsServiceClient createClient(Context context, Looper looper, ClientConfig settings, Object options, ConnectionListener connectionListener, ConnectionFailedListener failedListener);
}
