/*
 * An EventStore that holds nothing: clear does nothing and getValues always returns the empty
 * immutable set.
 */
package unnamed;

import java.util.Set;

public final class NoOpSignalSource implements EventStore {
    @Override
    public final void clear() {}

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final Set getValues() {
        return ImmutableSet.EMPTY;
    }
}
