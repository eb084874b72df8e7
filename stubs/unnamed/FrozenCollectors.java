package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/**
 * Stand-in for Guava's collectors to immutable collections: TO_FROZEN_LIST collects the stream
 * into an ImmutableList in order, toFrozenMap into an ImmutableMap in the order of the stream,
 * where a key seen twice fails.
 */
public final class FrozenCollectors {
    public static final Collector TO_FROZEN_LIST =
            Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new), ImmutableList::copyOf);

    private FrozenCollectors() {
    }

    public static Collector toFrozenMap(Function keyFunction, Function valueFunction) {
        return Collectors.collectingAndThen(
                Collectors.toMap(keyFunction, valueFunction, (a, b) -> {
                    throw new IllegalArgumentException("Multiple entries with the same key");
                }, LinkedHashMap::new),
                map -> ImmutableMap.copyOf((Map) map));
    }
}
