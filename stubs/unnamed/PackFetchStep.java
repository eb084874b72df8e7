/*
 * Schedules a prepared pack's download job, failing when JobScheduler refuses it.
 */
package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: fetches a prepared pack by scheduling
 * its download job.
 */
public final class PackFetchStep implements AsyncFunction {
    private final PackSync sync;
    private final String name;
    private final ListenableFuture prepareFuture;

    public PackFetchStep(PackSync sync, String name, ListenableFuture prepareFuture) {
        this.sync = sync;
        this.name = name;
        this.prepareFuture = prepareFuture;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        PackResult pack = (PackResult) input;
        if (!this.sync.scheduleDownload(pack)) {
            return Futures.immediateFailedFuture(new IllegalStateException("Could not schedule the download of " + this.name));
        }
        return Futures.immediateFuture(pack.withStatus(PackResult.DOWNLOAD_SCHEDULED));
    }
}
