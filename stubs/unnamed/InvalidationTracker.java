package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Room runtime's invalidation tracker, as far as the DAOs use it: the live
 * queries it makes run their query on a background thread when first observed and again after
 * each write transaction of the database ends, and post each result to their observers.
 */
public class InvalidationTracker {
    private static final ExecutorService QUERY_EXECUTOR = Executors.newSingleThreadExecutor();

    private final Set<LiveQuery> liveQueries = Collections.newSetFromMap(new WeakHashMap<>());

    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables,
            String... tableNames) {
    }

    /** A LiveData whose value is the result of computeFunction over the given tables. */
    public LiveData createLiveData(String[] tables, Callable computeFunction) {
        LiveQuery query = new LiveQuery(computeFunction);
        synchronized (liveQueries) {
            liveQueries.add(query);
        }
        return query;
    }

    public final LiveData c(String[] tables, Callable computeFunction) {
        return createLiveData(tables, computeFunction);
    }

    /** Runs the live queries that have observers again, as their tables may have changed. */
    public void refresh() {
        LiveQuery[] queries;
        synchronized (liveQueries) {
            queries = liveQueries.toArray(new LiveQuery[0]);
        }
        for (LiveQuery query : queries) {
            if (query.observed) {
                query.run();
            }
        }
    }

    private static final class LiveQuery extends LiveData {
        private final Callable computeFunction;
        volatile boolean observed;

        LiveQuery(Callable computeFunction) {
            this.computeFunction = computeFunction;
        }

        @Override
        public void observe(LifecycleHolder owner, Observer2 observer) {
            super.observe(owner, observer);
            if (!observed) {
                observed = true;
                run();
            }
        }

        void run() {
            QUERY_EXECUTOR.execute(() -> {
                try {
                    postValue(computeFunction.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            });
        }
    }

    /** The cursor helper of the tracker's queries; this tracker keeps none. */
    public Object cursorUtil;
}
