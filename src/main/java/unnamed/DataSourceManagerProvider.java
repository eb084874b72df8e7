/*
 * Creates a new DataSourceManager each time get() is called, from three providers: the set of data
 * sources, the application context and the executor.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DataSourceManagerProvider implements DependencyProvider {
    private final DependencyProvider dataSourcesProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider executorProvider;

    public DataSourceManagerProvider(DependencyProvider dataSourcesProvider, DependencyProvider contextProvider, DependencyProvider executorProvider) {
        this.dataSourcesProvider = dataSourcesProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The sources and context providers are cast to their concrete factory types, so only
        // those implementations work there. The executor comes from the generic get() and is cast
        // to ExecutorService.
        Set sources = ((SetProvider) this.dataSourcesProvider).get();
        Context context = ((ApplicationContextFactory) this.contextProvider).get();
        ExecutorService executor = (ExecutorService) this.executorProvider.get();
        return new DataSourceManager(sources, context, executor);
    }
}
