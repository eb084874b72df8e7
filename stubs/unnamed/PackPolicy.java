package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the downloadable packs (superpacks) library: when packs may be fetched. A fetch
 * needs a connected network; c() tells whether a failed sync stays failed (strictSync) instead of
 * falling back to the manifest synced before.
 */
public final class PackPolicy {
    private final Context context;
    public boolean strictSync = false;

    public PackPolicy(Context context) {
        this.context = context;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(ConnectivityManager.class);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public final boolean c() {
        return this.strictSync;
    }
}
