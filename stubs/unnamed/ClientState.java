package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' location client state: the context a location client works in and
 * the service connection (controller) its calls go through.
 */
public final class ClientState {
    public final Context context;
    public final LocationClientImpl controller;

    public ClientState(Context context, LocationClientImpl controller) {
        this.context = context;
        this.controller = controller;
    }
}
