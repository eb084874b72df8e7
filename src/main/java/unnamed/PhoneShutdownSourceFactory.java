/*
 * Builds a new PhoneShutdownSource on each a() call, from a context provider and a
 * CensusRepository provider.
 */
package unnamed;

import android.content.Context;

public final class PhoneShutdownSourceFactory implements DependencyProvider {
    private final DependencyProvider analyticsProvider;
    private final DependencyProvider contextProvider;

    /**
     * The first argument must supply the context and the second the repository; swapping them
     * fails the casts in a().
     */
    public PhoneShutdownSourceFactory(DependencyProvider provider, DependencyProvider provider2) {
        this.contextProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public final Object a() {
        // The context provider is cast to ApplicationContextFactory, so it must be one.
        Context context = ((ApplicationContextFactory) this.contextProvider).a();
        CensusRepository database = (CensusRepository) this.analyticsProvider.a();
        PhoneShutdownSource phoneShutdownSource = new PhoneShutdownSource(context, database);
        return phoneShutdownSource;
    }
}
