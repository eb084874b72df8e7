package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableMap: a map fixed when it is made, iterated in the order entries
 * were given, with no null keys or values and no repeated keys. Every method that would change it
 * throws UnsupportedOperationException.
 */
public final class ImmutableMap<K, V> extends AbstractMap<K, V> {

    private final Map<K, V> entries;

    private ImmutableMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** The empty map, as some callers name it. */
    public static final ImmutableMap EMPTY = of();

    public static <K, V> ImmutableMap<K, V> of() {
        return ImmutableMap.<K, V>builder().build();
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
        return ImmutableMap.<K, V>builder().put(k1, v1).build();
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
        return ImmutableMap.<K, V>builder().put(k1, v1).put(k2, v2).build();
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof ImmutableMap) {
            return (ImmutableMap<K, V>) map;
        }
        return ImmutableMap.<K, V>builder().putAll(map).build();
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    // The names other versions of the callers use for builder() and copyOf().

    public static <K, V> Builder<K, V> f() {
        return builder();
    }

    public static <K, V> ImmutableMap<K, V> g(Map<? extends K, ? extends V> map) {
        return copyOf(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    /** Collects entries in order; {@link #build} makes the map and rejects a repeated key. */
    public static final class Builder<K, V> {
        private final List<Map.Entry<K, V>> entries = new ArrayList<>();

        public Builder<K, V> put(K key, V value) {
            entries.add(new SimpleImmutableEntry<>(Objects.requireNonNull(key, "ImmutableMap key"),
                    Objects.requireNonNull(value, "ImmutableMap value")));
            return this;
        }

        public Builder<K, V> putAll(Map<? extends K, ? extends V> map) {
            for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public ImmutableMap<K, V> build() {
            Map<K, V> map = new LinkedHashMap<>();
            for (Map.Entry<K, V> entry : entries) {
                if (map.putIfAbsent(entry.getKey(), entry.getValue()) != null) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
                }
            }
            return new ImmutableMap<>(map);
        }

        /** put and build under the names the generated code calls. */
        public Builder<K, V> d(K key, V value) {
            return put(key, value);
        }

        public ImmutableMap<K, V> b() {
            return build();
        }
    }

    /** The keys, as an immutable set in the map's order. */
    @Override
    public ImmutableSet<K> keySet() {
        return new hqw<>(ImmutableList.copyOf(super.keySet()));
    }
}
