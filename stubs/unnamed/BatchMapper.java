package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Guava's CacheLoader, as FeatureStore uses it: a subclass maps a batch of keys to
 * their values; one key loads as a batch of one.
 */
public abstract class BatchMapper<K, V> {

    public abstract Map<K, V> map(Iterable<K> keys);

    public V load(K key) {
        return map(List.of(key)).get(key);
    }
}
