package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Holds the data sources together with the context and the executor that cleanup tasks are
 * submitted to.
 */
public final class DataSourceManager {
    public static final Logger2 logger = Logger2.create("com/google/android/apps/cerebra/dunlin/datasource/DataSourceManager");
    public final UnmodifiableSet dataSources;
    public final Context context;
    public final ExecutorService executor;

    public DataSourceManager(Set sourceSet, Context context, ExecutorService executor) {
        this.dataSources = UnmodifiableSet.copyOf(sourceSet);
        this.context = context;
        this.executor = executor;
    }
}
