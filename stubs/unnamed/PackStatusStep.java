package unnamed;

/**
 * Stand-in for the downloadable packs (superpacks) library: marks a fetched pack as waiting for a
 * network, for fetches started while none was available.
 */
public final class PackStatusStep implements AsyncFunction {
    private final PackSync sync;
    private final ListenableFuture prepareFuture;
    private final String name;

    public PackStatusStep(PackSync sync, ListenableFuture prepareFuture, String name) {
        this.sync = sync;
        this.prepareFuture = prepareFuture;
        this.name = name;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        SuperpacksLog.a.d().t("No network to download %s yet", this.name);
        return Futures.immediateFuture(((PackResult) input).withStatus(PackResult.WAITING_FOR_NETWORK));
    }
}
