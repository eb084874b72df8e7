/*
 * Records app metrics in a CounterStore built over a ClearcutLogger for the "VICO" source, and
 * also sends whole LogRequest messages straight through that logger. Each named metric is checked
 * against KNOWN_EVENTS, then looked up in the store's map l while f's write lock is held and
 * created on first use, so repeated calls with one name share one counter. logCodedEvent and
 * runWithLogging first pass the store a serialized HistogramDimension through c(), update their
 * counter, then pass c(null). The constructor attaches a one-thread scheduler to the store before
 * any metric can be logged.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.function.Supplier;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class HistogramEventLogger extends AppEventLogger {
    /**
     * Width of the buckets that logTimedEvent rounds durations down to; getSeconds() gives 10.
     */
    private static final Duration BUCKET_DURATION = Duration.ofSeconds(10L);
    private final ClearcutLogger metricsStore;
    /**
     * Holds counters by name in map l; every read or insert of l in this class happens with f's
     * write lock held.
     */
    private final CounterStore histogramStore;

    public HistogramEventLogger(Context context) {
        this.metricsStore = ClearcutLogger.c(context, "VICO");
        this.histogramStore = new CounterStore(this.metricsStore, WallClock.a);
        // One-thread scheduled pool handed to the store; each HistogramEventLogger creates its
        // own.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1);
        CounterStore store = this.histogramStore;
        store.f.writeLock().lock();
        try {
            store.i = newScheduledThreadPool;
            // With a pool present, h is set to 10000 and b() is called while the lock is still
            // held.
            if (store.i != null) {
                store.h = 10000;
                store.b();
            } else {
                store.h = 0;
            }
        } finally {
            store.f.writeLock().unlock();
        }
        // g is set only after i and h are in place, under a second acquisition of the same lock.
        store.f.writeLock().lock();
        try {
            store.g = true;
        } finally {
            store.f.writeLock().unlock();
        }
    }

    @Override
    public final void logEventName(String str) {
        // The name is checked here, before the store or its lock is touched.
        Preconditions.f(KNOWN_EVENTS.contains(str), "Histogram name %s is not whitelisted.", str);
        CounterStore store = this.histogramStore;
        store.f.writeLock().lock();
        Counter counter;
        try {
            // Get-or-create: a missing name gets a new EventCounter stored under it; an existing
            // entry of another counter type turns the ClassCastException into
            // IllegalArgumentException.
            Counter existing = (Counter) store.l.get(str);
            if (existing == null) {
                store.f.writeLock().lock();
                try {
                    counter = new EventCounter(store, str);
                    store.l.put(str, counter);
                } finally {
                    store.f.writeLock().unlock();
                }
            } else {
                try {
                    counter = (EventCounter) existing;
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("another type of counter exists with name: " + str);
                }
            }
        } finally {
            store.f.writeLock().unlock();
        }
        // The counter is updated after the lock is released, with 0L and CounterStore.d as
        // arguments.
        counter.a(0L, CounterStore.d);
    }

    @Override
    public final void logTimedEvent(String str, Duration duration) {
        Preconditions.f(KNOWN_EVENTS.contains(str), "Histogram name %s is not whitelisted.", str);
        // getSeconds() drops the fractional part, so 9.9 s counts as 9 s.
        long seconds = duration.getSeconds();
        // Example: 37 s gives (37 / 10) * 10 = 30; 9 s gives 0.
        long bucketStart = roundToBucketStart(seconds, BUCKET_DURATION.getSeconds());
        CounterStore store = this.histogramStore;
        // A new LongHistogram is built with this alias; an existing one is accepted only if its d
        // equals it.
        HistogramBucketing alias = CounterStore.p;
        store.f.writeLock().lock();
        LongHistogram counter;
        try {
            Counter existing = (Counter) store.l.get(str);
            if (existing == null) {
                store.f.writeLock().lock();
                try {
                    counter = new LongHistogram(store, str, alias);
                    store.l.put(str, counter);
                } finally {
                    store.f.writeLock().unlock();
                }
            } else {
                try {
                    counter = (LongHistogram) existing;
                    // An existing counter under this name must use the same CounterStore.p alias, otherwise
                    // IllegalArgumentException.
                    if (!alias.equals(counter.d)) {
                        throw new IllegalArgumentException("alias mismatch: " + str);
                    }
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("another type of counter exists with name: " + str);
                }
            }
        } finally {
            store.f.writeLock().unlock();
        }
        // The bucket start, not the raw duration, is passed to the counter.
        counter.a(bucketStart, CounterStore.d);
    }

    @Override
    public final void flush() {
    }

    /**
     * Sends event as its own log entry: its bytes come through SerializedBytesSource, and the
     * header gets i - 1 in e with bit 16 set in a before logBuilder.a() is called. Example: i = 3
     * stores 2.
     */
    @Override
    public final void logProtoEvent(LogRequest event, int i) {
        LogEventBuilder logBuilder = this.metricsStore.a(new SerializedBytesSource(event));
        int i2 = i - 1;
        SignalValueBuilder builder = logBuilder.j;
        // Same c and e() step as the setters, done before the header in b is written.
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        LogEventHeader logEvent = (LogEventHeader) builder.b;
        LogEventHeader defaultInstance = LogEventHeader.j;
        logEvent.a |= 16;
        logEvent.e = i2;
        logBuilder.a();
    }

    @Override
    public final void logCodedEvent(int i, String str, int i2) {
        // The histogram name is fixed, so the check depends only on KNOWN_EVENTS, not on the
        // arguments.
        Preconditions.f(KNOWN_EVENTS.contains("AppProcessedSignalsCoverageHistogram"), "Histogram name %s is not whitelisted.", "AppProcessedSignalsCoverageHistogram");
        CounterStore store = this.histogramStore;
        // Scope the following counter update to this dimension; cleared afterwards.
        SignalValueBuilder dimensionBuilder = HistogramDimension.DEFAULT_INSTANCE.m();
        if (dimensionBuilder.c) {
            dimensionBuilder.e();
            dimensionBuilder.c = false;
        }
        HistogramDimension dimension = (HistogramDimension) dimensionBuilder.b;
        // A null str throws NullPointerException here, before either field of the dimension is
        // written.
        str.getClass();
        dimension.bitField0 |= 1;
        dimension.label = str;
        // Example: i2 = 2 stores category 1; bits 1 and 2 are set alongside label and category.
        dimension.category = i2 - 1;
        dimension.bitField0 |= 2;
        // The dimension is built with k(), serialized with d() and given to the store before the
        // counter is fetched; c(null) at the end of the method clears it.
        store.c(((HistogramDimension) dimensionBuilder.k()).d());
        store.f.writeLock().lock();
        Counter counter;
        try {
            Counter existing = (Counter) store.l.get("AppProcessedSignalsCoverageHistogram");
            if (existing == null) {
                store.f.writeLock().lock();
                try {
                    counter = new IntegerHistogram(store);
                    store.l.put("AppProcessedSignalsCoverageHistogram", counter);
                } finally {
                    store.f.writeLock().unlock();
                }
            } else {
                try {
                    counter = (IntegerHistogram) existing;
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("another type of counter exists with name: AppProcessedSignalsCoverageHistogram");
                }
            }
        } finally {
            store.f.writeLock().unlock();
        }
        // i itself is passed to the counter together with CounterStore.d.
        counter.a(i, CounterStore.d);
        this.histogramStore.c(null);
    }

    /**
     * Runs supplier, measures it with SystemClock.elapsedRealtime() in milliseconds, passes the
     * elapsed time to the TimerHistogram and returns the supplier's result.
     */
    @Override
    public final Object runWithLogging(String str, int i, Supplier supplier) {
        Preconditions.f(KNOWN_EVENTS.contains("AppTimerProcessedSignals"), "Histogram name %s is not whitelisted.", "AppTimerProcessedSignals");
        CounterStore store = this.histogramStore;
        // Scope the following timer update to this dimension; cleared afterwards.
        SignalValueBuilder dimensionBuilder = HistogramDimension.DEFAULT_INSTANCE.m();
        if (dimensionBuilder.c) {
            dimensionBuilder.e();
            dimensionBuilder.c = false;
        }
        HistogramDimension dimension = (HistogramDimension) dimensionBuilder.b;
        str.getClass();
        dimension.bitField0 |= 1;
        dimension.label = str;
        // Example: i = 2 stores category 1.
        dimension.category = i - 1;
        dimension.bitField0 |= 2;
        store.c(((HistogramDimension) dimensionBuilder.k()).d());
        HistogramBucketing alias = CounterStore.p;
        store.f.writeLock().lock();
        TimerHistogram timer;
        try {
            Counter existing = (Counter) store.l.get("AppTimerProcessedSignals");
            if (existing == null) {
                store.f.writeLock().lock();
                try {
                    timer = new TimerHistogram(store, alias);
                    store.l.put("AppTimerProcessedSignals", timer);
                } finally {
                    store.f.writeLock().unlock();
                }
            } else {
                try {
                    timer = (TimerHistogram) existing;
                    if (!alias.equals(timer.d)) {
                        throw new IllegalArgumentException("alias mismatch: AppTimerProcessedSignals");
                    }
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("another type of counter exists with name: AppTimerProcessedSignals");
                }
            }
        } finally {
            store.f.writeLock().unlock();
        }
        // The start time is read after the counter lookup, so the lookup is not timed. Example:
        // start 1000, end 1250 passes 250.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object result;
        try {
            // If supplier throws, no time is recorded, the exception propagates, and the finally
            // block still passes null to c().
            result = supplier.get();
            timer.a(SystemClock.elapsedRealtime() - elapsedRealtime, CounterStore.d);
        } finally {
            this.histogramStore.c(null);
        }
        return result;
    }

    /**
     * Rounds j down to a multiple of j2 for j >= 0; Java division truncates toward zero, so -7
     * with 10 gives 0.
     */
    private static long roundToBucketStart(long j, long j2) {
        return (j / j2) * j2;
    }
}
