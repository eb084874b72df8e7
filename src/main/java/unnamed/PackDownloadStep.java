/*
 * Deferred step that registers a request with Packs under a pack name. It returns a future fixed
 * at construction, not anything requestPack yields.
 */
package unnamed;

final class PackDownloadStep implements Callable2 {
    private final Packs packs;
    private final String packName;
    private final PackRequest request;
    private final ListenableFuture future;

    @Override
    public final ListenableFuture execute() {
        Packs packs = this.packs;
        String packName = this.packName;
        PackRequest request = this.request;
        ListenableFuture future = this.future;
        // The request is registered on every execute call, and each call returns the same stored
        // future instance.
        packs.requestPack(packName, request);
        return future;
    }

    public PackDownloadStep(
            Packs packs,
            String packName,
            PackRequest request,
            ListenableFuture future
    ) {
        this.packs = packs;
        this.packName = packName;
        this.request = request;
        this.future = future;
    }
}
