/*
 * Builds a fresh DateFeatureProvider on each get() call; no instance is shared.
 */
package unnamed;

public final class DateFeatureProviderFactory implements CardProviderFactory {
    @Override
    public final Object get() {
        return new DateFeatureProvider();
    }
}
