/*
 * Async step that runs after a Void future completes. It finalizes the named pack with its file
 * info and priority, passing whether the pack's status code is currently 2. It then completes with
 * null.
 */
package unnamed;

final class PackFinalizeStep implements AsyncFunction {
    private final Packs packs;
    private final String packName;
    private final FileInfo fileInfo;
    private final int priority;

    @Override
    public final ListenableFuture apply(Object object) {
        return execute(object);
    }

    public final ListenableFuture execute(Object object) {
        Packs packs = this.packs;
        String packName = this.packName;
        FileInfo fileInfo = this.fileInfo;
        int priority = this.priority;
        // The value is only cast and never used.
        Void ignored = (Void) object;
        // The status is read when the step runs, not when it was built, so changes made in between
        // are seen.
        packs.finalizePack(packName, fileInfo, priority, packs.statuses.statusOf(packName) == 2);
        return Futures.immediate(null);
    }

    public PackFinalizeStep(
            Packs packs,
            String packName,
            FileInfo fileInfo,
            int priority
    ) {
        this.packs = packs;
        this.packName = packName;
        this.fileInfo = fileInfo;
        this.priority = priority;
    }
}
