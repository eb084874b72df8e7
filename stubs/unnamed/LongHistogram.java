package unnamed;

/**
 * Stand-in for the logging client's long histogram: counts each value in the bucket that its
 * bucketing d gives.
 */
public final class LongHistogram extends Counter {
    public final HistogramBucketing d;

    public LongHistogram(CounterStore store, String name, HistogramBucketing d) {
        super(store);
        this.d = d;
    }

    @Override
    long bucket(long value) {
        return d.a(value);
    }
}
