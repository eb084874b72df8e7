package unnamed;

import android.content.Context;

/**
 * Builds a new PlacesService on every get(). The provider must supply a ContextSource, or the cast
 * throws.
 */
public final class PlacesServiceFactory implements Factory {
    private final Provider contextProvider;

    public PlacesServiceFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) contextProvider).get();
        return new PlacesService(context);
    }
}
