/*
 * Deferred step that removes any pending request stored under a pack name, cancels it and logs
 * that it existed. It then starts a new fetch of that pack with an empty file set and the given
 * keep set. The fetch runs whether or not anything was pending.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PackCancelStep implements Callable2 {
    private final Packs packs;
    private final String packName;
    private final Set keep;

    @Override
    public final ListenableFuture execute() {
        Packs packs = this.packs;
        String packName = this.packName;
        Set keep = this.keep;
        // Removing before cancelling takes the request out of the pending map before anything else
        // can observe it.
        PackRequest request = (PackRequest) packs.pendingRequests.remove(packName);
        if (request != null) {
            request.cancel();
            ((LogBuilder) ((LogBuilder) PackLogger.LOGGER.newEntry()).withLogSite(
                    "com/google/android/libraries/micore/superpacks/packs/Packs", "lambda$cancel$1",
                    364, "Packs.java")).log("There was a previous request pending for %s", packName);
        }
        // The file set is empty, so this fetch names no specific files. Its future is what the
        // caller waits on.
        return packs.fetch(packName, Collections.emptySet(), keep);
    }

    public PackCancelStep(
            Packs packs,
            String packName,
            Set keep
    ) {
        this.packs = packs;
        this.packName = packName;
        this.keep = keep;
    }
}
