package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the injection runtime's set factory: a provider of a multibound set. Each call
 * asks every contributing provider again and returns a new unmodifiable set of the elements,
 * the single elements first and then the contributed collections, in the order given.
 */
public final class SetProvider implements DependencyProvider {
    private final List<DependencyProvider> elementProviders;
    private final List<DependencyProvider> collectionProviders;

    public SetProvider(List<DependencyProvider> elementProviders, List<DependencyProvider> collectionProviders) {
        this.elementProviders = elementProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set get() {
        Set elements = new LinkedHashSet();
        for (DependencyProvider provider : elementProviders) {
            elements.add(provider.get());
        }
        for (DependencyProvider provider : collectionProviders) {
            elements.addAll((Collection) provider.get());
        }
        return Collections.unmodifiableSet(elements);
    }

    @Override
    public Set a() {
        return get();
    }
}
