package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: when a sync fails, falls back to the
 * manifest synced before for the same pack; with none, the failure stands.
 */
public final class PackSyncFallback implements AsyncFunction {
    private final PackSync sync;
    private final PackKey key;
    private final ListenableFuture syncFuture;

    public PackSyncFallback(PackSync sync, PackKey key, ListenableFuture syncFuture) {
        this.sync = sync;
        this.key = key;
        this.syncFuture = syncFuture;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        Throwable failure = (Throwable) input;
        PackResult previous = this.sync.getManifest(this.key.a);
        if (previous == null) {
            return Futures.immediateFailedFuture(failure);
        }
        SuperpacksLog.a.c().p(failure).t("Sync of %s failed, keeping %s", this.key, previous);
        return Futures.immediateFuture(previous);
    }
}
