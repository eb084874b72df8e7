/*
 * Builds a new CerebraHealthEpiDataFetcher on each get(), resolving the executor, event logger and
 * channel source from their providers and giving every fetcher its own new
 * CerebraHealthEpiRpcClient, so fetchers never share a stub holder.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class CerebraHealthEpiDataFetcherProvider implements DependencyProvider {
    private final DependencyProvider authTokenProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider loggerProvider;

    @Override
    public final Object get() {
        return new CerebraHealthEpiDataFetcher(
            (ExecutorService) executorProvider.get(),
            new CerebraHealthEpiRpcClient(),
            (AbstractEventLogger) loggerProvider.get(),
            (ChannelProvider) authTokenProvider.get()
        );
    }

    /**
     * Argument order here (executor, logger, auth) differs from the fetcher constructor's order.
     */
    public CerebraHealthEpiDataFetcherProvider(DependencyProvider executor, DependencyProvider logger, DependencyProvider auth) {
        super();

        this.executorProvider = executor;
        this.loggerProvider = logger;
        this.authTokenProvider = auth;
    }
}
