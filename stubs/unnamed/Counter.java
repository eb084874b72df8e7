package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the logging client's counter base: counts values per dimension of its store (the
 * one the store holds when a value comes in). Its name is the key it has in the store's map.
 */
public abstract class Counter {
    final CounterStore store;
    /** Dimension bytes to value to count. */
    final Map<ByteBuffer, TreeMap<Long, Long>> counts = new HashMap<>();

    Counter(CounterStore store) {
        this.store = store;
    }

    /** The value that is counted for value; the identity unless the counter buckets it. */
    long bucket(long value) {
        return value;
    }

    /** Counts value count times, then has the store's flush scheduled. */
    public void a(long value, long count) {
        store.f.writeLock().lock();
        try {
            store.noteRecorded();
            counts.computeIfAbsent(store.dimension(), key -> new TreeMap<>()).merge(bucket(value), count, Long::sum);
        } finally {
            store.f.writeLock().unlock();
        }
        store.b();
    }
}
