package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableBiMap builder, as the feature value types are registered: each
 * key and each value may be registered once.
 */
public final class CodecBuilder {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public CodecBuilder register(Object key, Object value) {
        if (entries.containsKey(key) || entries.containsValue(value)) {
            throw new IllegalArgumentException("Multiple entries with same key or value: " + key + "=" + value);
        }
        entries.put(key, value);
        return this;
    }

    public ImmutableMap build() {
        return ImmutableMap.copyOf(entries);
    }
}
