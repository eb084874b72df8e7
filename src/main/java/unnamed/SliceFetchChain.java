/*
 * Async step that runs once the initial pack fetch completes. It fetches the request's slices and
 * passes the resulting map to a MapFanoutStep. With one slice it fetches directly through the
 * request. With several it chains one SliceFetchStep per slice, each running after the previous
 * future, all sharing one map that a MapMergeStep fills and returns at the end.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class SliceFetchChain implements AsyncFunction {
    private final PackRequest request;
    private final Set files;
    /**
     * PackSetupStep passes true here only when none of the files is in a detached namespace.
     */
    private final boolean detached;
    private final PackNamespaces namespaces;
    private final DataSourceContext executor;
    private final PackFlags flags;
    private final PackView packsView;
    private final RequestTracker validator;

    @Override
    public final ListenableFuture apply(Object object) {
        return execute(object);
    }

    public final ListenableFuture execute(Object object) {
        PackRequest packRequest = this.request;
        Set set = this.files;
        boolean detached = this.detached;
        PackNamespaces packNamespaces = this.namespaces;
        DataSourceContext dataSourceContext = this.executor;
        PackFlags packFlags = this.flags;
        PackView packView = this.packsView;
        RequestTracker requestTracker = this.validator;
        // The fetch outcome is cast but not consulted, so a false result still proceeds to slice
        // fetching.
        Boolean fetched = (Boolean) object;
        if (set.isEmpty()) {
            // An empty file set skips all slice work and completes with Futures.EMPTY.
            return Futures.EMPTY;
        }
        List slices = packRequest.slices;
        ListenableFuture result;
        if (slices.size() == 1) {
            result = packRequest.fetchFiles((Collection) slices.get(0), detached, packNamespaces, dataSourceContext, packFlags, packView, requestTracker);
        } else {
            HashMap merged = new HashMap();
            // The seed completes with a fresh empty map, separate from merged.
            ListenableFuture chain = Futures.immediate(new HashMap());
            // Each slice is fetched after the previous one has completed.
            Iterator iterator = packRequest.slices.iterator();
            while (iterator.hasNext()) {
                Collection slice = (Collection) iterator.next();
                // Each step also receives the previous chain future and the shared merged map.
                // Example: three slices build seed, then step 1, then step 2, then step 3.
                chain = Futures.transform(chain, new SliceFetchStep(packRequest, chain, merged, packNamespaces, slice, detached, dataSourceContext, packFlags, packView, requestTracker), dataSourceContext);
            }
            // After the last step, the map it completed with is copied into merged, which becomes
            // the result.
            result = Futures.transform(chain, new MapMergeStep(merged), dataSourceContext);
        }
        return Futures.transform(result, new MapFanoutStep(packRequest, packFlags, dataSourceContext), dataSourceContext);
    }

    public SliceFetchChain(
            PackRequest packRequest,
            Set set,
            boolean detached,
            PackNamespaces packNamespaces,
            DataSourceContext dataSourceContext,
            PackFlags packFlags,
            PackView packView,
            RequestTracker requestTracker
    ) {
        this.request = packRequest;
        this.files = set;
        this.detached = detached;
        this.namespaces = packNamespaces;
        this.executor = dataSourceContext;
        this.flags = packFlags;
        this.packsView = packView;
        this.validator = requestTracker;
    }
}
