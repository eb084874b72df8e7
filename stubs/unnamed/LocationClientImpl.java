package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' location service connection. There is no Play services process on
 * this machine: connecting succeeds at once, and the service is this app's
 * {@link LocationServiceProxy}.
 */
public final class LocationClientImpl {
    public final ClientState state;
    private boolean connected;

    public LocationClientImpl(Context context) {
        this.state = new ClientState(context.getApplicationContext(), this);
    }

    public synchronized void connect() {
        connected = true;
    }

    public synchronized void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public LocationServiceProxy getService() {
        return LocationServiceProxy.forContext(state.context);
    }
}
