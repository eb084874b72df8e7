package unnamed;

import android.content.Context;

/**
 * Stand-in for the flags service's client factory: a client that runs flag calls on this machine.
 */
public final class PhenotypeClients {

    private PhenotypeClients() {
    }

    public static ApiClient get(Context context) {
        return new ApiClient(context);
    }
}
