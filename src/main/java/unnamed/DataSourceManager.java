/*
 * Holds the registered data sources, together with the application context and the executor on
 * which per-source cleanup tasks run.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DataSourceManager {
    public static final Logger logger = Logger.create("com/google/android/apps/cerebra/dunlin/datasource/DataSourceManager");
    public final ImmutableSet dataSources;
    public final Context context;
    public final ExecutorService executor;

    public DataSourceManager(Set sourceSet, Context context, ExecutorService executor) {
        this.dataSources = ImmutableSet.copyOf(sourceSet);
        this.context = context;
        this.executor = executor;
    }
}
