package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the downloadable packs (superpacks) library: syncs one pack version from its
 * manifest url. The manifest is kept by PackSync; the result is the manifest kept for the pack.
 */
public final class PackSyncTask implements Callable {
    private final PackSync sync;
    private final PackKey key;
    private final String manifestUrl;
    private final int backoffPolicy;
    private final int networkType;
    private final PackSyncRequest request;

    public PackSyncTask(PackSync sync, PackKey key, String manifestUrl, int backoffPolicy, int networkType, int flags, PackSyncRequest request, String label) {
        this.sync = sync;
        this.key = key;
        this.manifestUrl = manifestUrl;
        this.backoffPolicy = backoffPolicy;
        this.networkType = networkType;
        this.request = request;
    }

    @Override
    public final Object call() {
        if (this.manifestUrl == null || this.manifestUrl.isEmpty()) {
            throw new IllegalArgumentException("No manifest url to sync " + this.key);
        }
        return this.sync.putManifest(new PackResult(this.key.a, this.key.b, this.manifestUrl, this.networkType, this.backoffPolicy, PackResult.SYNCED));
    }
}
