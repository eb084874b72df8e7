package unnamed;

/**
 * Stand-in for Guava's RegularImmutableMap, as callers reach it directly: the empty map, and a map
 * made from an array of alternating keys and values.
 */
public final class RegularImmutableMap {
    public static final ImmutableMap EMPTY = ImmutableMap.of();

    private RegularImmutableMap() {
    }

    /** The map of the first n key/value pairs of the array, which alternates key and value. */
    public static ImmutableMap create(int n, Object[] keysAndValues) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (int i = 0; i < n; i++) {
            builder.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return builder.build();
    }
}
