package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's LoadingCache, as the feature providers use it: values by key, loaded through
 * a BatchMapper, at most maximumSize entries (the least recently used go first), and an entry older
 * than the refresh interval (by the given ticker) is reloaded on the executor while the old value
 * is still served. get loads one missing key; load loads all missing keys of the given ones in one
 * batch and answers them in their order.
 */
public final class FeatureStore<K, V> {
    private final long maximumSize;
    private final long refreshNanos;
    private final Ticker ticker;
    private final BatchMapper<K, V> loader;
    private final Executor executor;
    private final LinkedHashMap<K, Object[]> entries = new LinkedHashMap<>(16, 0.75f, true);

    public FeatureStore(long maximumSize, long refreshNanos, Ticker ticker, BatchMapper<K, V> loader, Executor executor) {
        this.maximumSize = maximumSize;
        this.refreshNanos = refreshNanos;
        this.ticker = ticker;
        this.loader = loader;
        this.executor = executor;
    }

    /** The value of one key, loading it if it is missing; a failed load throws unchecked. */
    public V get(K key) {
        try {
            return load(List.of(key)).get(key);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /** The values of all the given keys, the missing ones loaded in one batch. */
    public Map<K, V> load(Iterable<K> keys) throws ExecutionException {
        List<K> missing = new ArrayList<>();
        synchronized (this) {
            for (K key : keys) {
                Object[] entry = entries.get(key);
                if (entry == null) {
                    missing.add(key);
                } else if (ticker.read() - (Long) entry[1] >= refreshNanos && entry[2] == null) {
                    entry[2] = Boolean.TRUE;
                    executor.execute(() -> reload(key));
                }
            }
        }
        Map<K, V> loaded = missing.isEmpty() ? Map.of() : mapAll(missing);
        Map<K, V> result = new LinkedHashMap<>();
        synchronized (this) {
            for (K key : keys) {
                Object[] entry = entries.get(key);
                if (entry != null) {
                    result.put(key, (V) entry[0]);
                } else if (loaded.containsKey(key)) {
                    result.put(key, loaded.get(key));
                } else {
                    throw new ExecutionException(new IllegalStateException("No value loaded for " + key));
                }
            }
            for (Map.Entry<K, V> value : loaded.entrySet()) {
                put(value.getKey(), value.getValue());
            }
        }
        return result;
    }

    private Map<K, V> mapAll(List<K> keys) throws ExecutionException {
        try {
            return loader.map(keys);
        } catch (RuntimeException e) {
            throw new ExecutionException(e);
        }
    }

    private void reload(K key) {
        try {
            V value = loader.load(key);
            synchronized (this) {
                put(key, value);
            }
        } catch (RuntimeException e) {
            synchronized (this) {
                Object[] entry = entries.get(key);
                if (entry != null) {
                    entry[2] = null;
                }
            }
        }
    }

    private void put(K key, V value) {
        entries.put(key, new Object[] {value, ticker.read(), null});
        while (entries.size() > maximumSize) {
            entries.remove(entries.keySet().iterator().next());
        }
    }
}
