/*
 * Async step that takes a Map whose values are futures and builds a combined future from those
 * values. On completion it runs a FanoutCallable with the stored request, flags and map on the
 * stored executor.
 */
package unnamed;

import java.util.Map;

final class MapFanoutStep implements AsyncFunction {
    private final PackRequest request;
    private final PackFlags flags;
    private final DataSourceContext executor;

    @Override
    public final ListenableFuture apply(Object object) {
        return execute(object);
    }

    public final ListenableFuture execute(Object object) {
        PackRequest packRequest = this.request;
        PackFlags packFlags = this.flags;
        DataSourceContext dataSourceContext = this.executor;
        Map map = (Map) object;
        // The callable receives the map itself, not its resolved values, so it must read results
        // back out of the map's futures.
        return Futures.allOf(map.values()).call(new FanoutCallable(packRequest, packFlags, map), dataSourceContext);
    }

    public MapFanoutStep(
            PackRequest packRequest,
            PackFlags packFlags,
            DataSourceContext dataSourceContext
    ) {
        this.request = packRequest;
        this.flags = packFlags;
        this.executor = dataSourceContext;
    }
}
