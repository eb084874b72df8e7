package unnamed;

/**
 * Stand-in for the logging client's timer histogram: counts elapsed milliseconds in the bucket that
 * its bucketing d gives.
 */
public final class TimerHistogram extends Counter {
    public final HistogramBucketing d;

    public TimerHistogram(CounterStore store, HistogramBucketing d) {
        super(store);
        this.d = d;
    }

    @Override
    long bucket(long value) {
        return d.a(value);
    }
}
