package unnamed;

/**
 * Stand-in for the logging client's integer histogram: counts each value as it is.
 */
public final class IntegerHistogram extends Counter {
    public IntegerHistogram(CounterStore store) {
        super(store);
    }
}
