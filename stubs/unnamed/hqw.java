package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for Guava's key set of an ImmutableMap: the map's keys as an ImmutableSet, which also
 * holds them as a list in the map's order (a).
 */
public final class hqw<E> extends ImmutableSet<E> {
    public final ImmutableList<E> a;

    hqw(ImmutableList<E> keys) {
        super(new LinkedHashSet<>(keys));
        this.a = keys;
    }
}
