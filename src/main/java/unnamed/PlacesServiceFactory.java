package unnamed;

import android.content.Context;

/**
 * Builds a new PlacesService on every get(). The provider must supply an ApplicationContextFactory, or the cast
 * throws.
 */
public final class PlacesServiceFactory implements Factory {
    private final DependencyProvider contextProvider;

    public PlacesServiceFactory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextFactory) contextProvider).get();
        return new PlacesService(context);
    }
}
