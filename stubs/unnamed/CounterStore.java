package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the logging client's counter store. l maps each name to its counter (an Counter);
 * values are counted under the dimension last set with c. Once a value is counted, a snapshot is
 * due h milliseconds later on executor i: while g is true it is logged through the logger as one
 * event and the counts start again from zero; while g is false the counts are kept. The snapshot
 * holds the first and last time (a long each), then per counter, by name: the name (UTF), the
 * number of entries (an int), and per entry the dimension (an int length and its bytes), the
 * value and its count (a long each).
 */
public final class CounterStore {
    /** The count that a recorded value adds. */
    public static final long d = 1L;
    /** Bucketing that keeps each value as it is. */
    public static final HistogramBucketing p = new HistogramBucketing(1L);
    public final ReentrantReadWriteLock f = new ReentrantReadWriteLock();
    public boolean g;
    public long h;
    public ScheduledExecutorService i;
    public final Map<String, Counter> l = new HashMap<>();
    private final ClearcutLogger logger;
    private final WallClock clock;
    private byte[] dimension = new byte[0];
    private ScheduledFuture<?> pending;
    private long firstMillis;

    public CounterStore(ClearcutLogger logger, WallClock clock) {
        this.logger = logger;
        this.clock = clock;
    }

    /** Schedules the next snapshot unless one is pending; without an executor or delay, none. */
    public void b() {
        f.writeLock().lock();
        try {
            if (i != null && h > 0 && pending == null) {
                pending = i.schedule(this::flush, h, TimeUnit.MILLISECONDS);
            }
        } finally {
            f.writeLock().unlock();
        }
    }

    /** Sets the dimension that values are counted under; null sets none. */
    public void c(byte[] dimension) {
        f.writeLock().lock();
        try {
            this.dimension = dimension == null ? new byte[0] : dimension.clone();
        } finally {
            f.writeLock().unlock();
        }
    }

    ByteBuffer dimension() {
        return ByteBuffer.wrap(dimension);
    }

    void noteRecorded() {
        if (firstMillis == 0) {
            firstMillis = clock.b();
        }
    }

    void flush() {
        byte[] snapshot;
        f.writeLock().lock();
        try {
            pending = null;
            if (!g || firstMillis == 0) {
                return;
            }
            snapshot = snapshot();
            for (Counter counter : l.values()) {
                counter.counts.clear();
            }
            firstMillis = 0;
        } finally {
            f.writeLock().unlock();
        }
        logger.a(() -> snapshot).a();
    }

    private byte[] snapshot() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(firstMillis);
            out.writeLong(clock.b());
            Map<String, Counter> byName = new TreeMap<>(l);
            out.writeInt(byName.size());
            for (Map.Entry<String, Counter> counter : byName.entrySet()) {
                out.writeUTF(counter.getKey());
                int entries = 0;
                for (TreeMap<Long, Long> values : counter.getValue().counts.values()) {
                    entries += values.size();
                }
                out.writeInt(entries);
                for (Map.Entry<ByteBuffer, TreeMap<Long, Long>> perDimension : counter.getValue().counts.entrySet()) {
                    byte[] dims = perDimension.getKey().array();
                    for (Map.Entry<Long, Long> value : perDimension.getValue().entrySet()) {
                        out.writeInt(dims.length);
                        out.write(dims);
                        out.writeLong(value.getKey());
                        out.writeLong(value.getValue());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
