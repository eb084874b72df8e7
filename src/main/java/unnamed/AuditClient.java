/*
 * Builds the client for the audit API: a static descriptor pairs the name "Audit.API" with
 * AuditClientFactory and a key, and every instance is made from it with default settings.
 */
package unnamed;

import android.content.Context;

public final class AuditClient extends ApiClient implements AuditApi {
    private static final ApiClientKey clientKey = new ApiClientKey();
    private static final EvalResults clientFactory = new AuditClientFactory();
    private static final ApiDescriptor API = new ApiDescriptor("Audit.API", clientFactory, clientKey, null, null);

    public AuditClient(Context context) {
        super(context, API, null, ApiSettings.DEFAULT);
    }
}
