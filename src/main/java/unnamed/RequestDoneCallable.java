/*
 * Final callable of a slice request. It logs how many slices were requested and returns its
 * results map unchanged, so the surrounding future completes with that map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

final class RequestDoneCallable implements Callable {
    private final Collection slices;
    private final Map results;

    @Override
    public final Object call() {
        Collection collection = this.slices;
        Map map = this.results;
        ((LogBuilder) ((LogBuilder) PackLogger.LOGGER.newEntry()).withLogSite("com/google/android/libraries/micore/superpacks/packs/PacksRequest", "lambda$requestNewPacks$7", 286, "PacksRequest.java")).logInt("Done Requesting %d slices", collection.size());
        return map;
    }

    public RequestDoneCallable(
            Collection collection,
            Map map
    ) {
        this.slices = collection;
        this.results = map;
    }
}
