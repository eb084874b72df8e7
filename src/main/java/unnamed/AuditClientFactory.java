/*
 * Builds the AuditServiceClient that connects to the audit service when the API framework asks for
 * a client for the audit descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class AuditClientFactory extends EvalResults {
    public AuditClientFactory() {
    }

    @Override
    public final GmsServiceClient createClient(Context context, Looper looper, ClientConfig settings, Object object, ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
        // The options object is cast to ApiClientOptions, so a non-null object of another type
        // makes this throw ClassCastException.
        ApiClientOptions options = (ApiClientOptions) object;
        return new AuditServiceClient(context, looper, settings, connectionListener, failedListener);
    }
}
