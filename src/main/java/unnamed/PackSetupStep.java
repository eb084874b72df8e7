/*
 * Deferred first stage of a pack request. It collects the distinct file references named across
 * all slice entries and enforces the detached-namespace rule. It then starts a fetch of those
 * files through the request's Packs and chains a SliceFetchChain onto that fetch on the stored
 * executor. The detached flag is passed on negated, so the chain receives true only when no
 * collected file lies in a detached namespace.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class PackSetupStep implements Callable2 {
    private final PackRequest request;
    private final PackNamespaces namespaces;
    private final DataSourceContext executor;
    private final PackFlags flags;
    private final PackView packsView;
    private final RequestTracker validator;

    @Override
    public final ListenableFuture execute() {
        PackRequest packRequest = this.request;
        PackNamespaces packNamespaces = this.namespaces;
        DataSourceContext dataSourceContext = this.executor;
        PackFlags packFlags = this.flags;
        PackView packView = this.packsView;
        RequestTracker requestTracker = this.validator;
        if (packRequest.done) {
            // A request already marked done starts no fetch and returns Futures.EMPTY.
            return Futures.EMPTY;
        }
        // The HashSet removes duplicates, so a file named in two slices counts once toward the
        // one-file limit.
        HashSet<FileRef> hashSet = new HashSet<FileRef>();
        Iterator iterator = packRequest.slices.iterator();
        boolean detached = false;
        while (iterator.hasNext()) {
            for (SliceEntry sliceEntry : (Collection<SliceEntry>) iterator.next()) {
                FileRef fileRef = sliceEntry.descriptor().fileRef();
                hashSet.add(fileRef);
                // A single detached file is enough to set the flag for the whole request.
                detached |= packNamespaces.isDetached(((FileRefImpl) fileRef).name);
            }
        }
        // A detached namespace may only serve a single file per request.
        if (detached && hashSet.size() > 1) {
            // Example: slices naming files a and b, with a detached, give a set of size 2 and the
            // flag true. The method throws here before any fetch starts.
            throw new IllegalArgumentException("Only one file can be requested for a detached namespace.");
        }
        ListenableFuture fetched = packRequest.packs.fetch(packRequest.packName, hashSet, packRequest.flags);
        SliceFetchChain chain = new SliceFetchChain(packRequest, hashSet, !detached, packNamespaces, dataSourceContext, packFlags, packView, requestTracker);
        return Futures.transform(fetched, chain, dataSourceContext);
    }

    public PackSetupStep(
            PackRequest packRequest,
            PackNamespaces packNamespaces,
            DataSourceContext dataSourceContext,
            PackFlags packFlags,
            PackView packView,
            RequestTracker requestTracker
    ) {
        this.request = packRequest;
        this.namespaces = packNamespaces;
        this.executor = dataSourceContext;
        this.flags = packFlags;
        this.packsView = packView;
        this.validator = requestTracker;
    }
}
