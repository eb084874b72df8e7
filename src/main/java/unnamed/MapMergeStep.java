/*
 * Async step that copies the incoming Map into a map it was built with and completes with that
 * map.
 */
package unnamed;

import java.util.Map;

final class MapMergeStep implements AsyncFunction {
    private final Map merged;

    @Override
    public final ListenableFuture apply(Object object) {
        Map map = this.merged;
        // The stored map is changed in place, and later keys overwrite earlier ones.
        map.putAll((Map) object);
        return Futures.immediate(map);
    }

    public MapMergeStep(
            Map map
    ) {
        this.merged = map;
    }
}
