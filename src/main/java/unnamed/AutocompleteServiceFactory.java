package unnamed;

import android.content.Context;

/**
 * Builds a new AutocompleteService on every get(). The provider must supply an ApplicationContextFactory, or
 * the cast throws.
 */
public final class AutocompleteServiceFactory implements Factory {
    private final DependencyProvider contextProvider;

    public AutocompleteServiceFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextFactory) contextProvider).get();
        return new AutocompleteService(context);
    }
}
