/*
 * Builds an AppVersionProvider from three dependency providers and asks each for its value on
 * every a() call, so each call yields a new provider instance. contextProvider must itself be an
 * ApplicationContextFactory, and the other two must yield an ExecutorService and a
 * FirstLaunchFlags; otherwise a() throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AppVersionProviderFactory implements DependencyProvider {
    private final DependencyProvider contextProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider timeSourceProvider;

    public AppVersionProviderFactory(DependencyProvider contextProvider, DependencyProvider executorProvider, DependencyProvider timeSourceProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object a() {
        Context context = ((ApplicationContextFactory) contextProvider).a();
        ExecutorService service = (ExecutorService) executorProvider.a();
        FirstLaunchFlags timeSource = (FirstLaunchFlags) timeSourceProvider.a();
        return new AppVersionProvider(context, service, timeSource);
    }
}
