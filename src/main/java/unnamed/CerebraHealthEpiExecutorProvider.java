/*
 * On each get(), pulls a data fetcher and an Executor from its two providers, casting each, and
 * returns a new ExecutorImpl; a provider yielding another type throws ClassCastException at that
 * cast.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CerebraHealthEpiExecutorProvider implements BindingFactory {
    private final DependencyProvider dataFetcherProvider;
    private final DependencyProvider executorProvider;

    @Override
    public final Object get() {
        CerebraHealthEpiDataFetcher dataFetcher = (CerebraHealthEpiDataFetcher) dataFetcherProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return new ExecutorImpl();
    }

    public CerebraHealthEpiExecutorProvider(DependencyProvider fetcher, DependencyProvider executor) {
        super();

        this.dataFetcherProvider = fetcher;
        this.executorProvider = executor;
    }
}
