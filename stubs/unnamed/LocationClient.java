package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' location API client (fused location and activity recognition).
 * Its calls run against a {@link LocationClientImpl}, connected at once, which hands them to this
 * app's {@link LocationServiceProxy}.
 */
public class LocationClient extends ApiClient {
    private final LocationClientImpl service;

    public LocationClient(Context context) {
        super(context);
        this.service = new LocationClientImpl(context);
    }

    @Override
    protected Object service() {
        service.connect();
        return service;
    }

    public AsyncResult submit(ApiCall call) {
        return execute(call);
    }
}
