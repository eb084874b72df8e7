package unnamed;

/**
 * Stand-in for the logging client's event counter: counts occurrences under a name.
 */
public final class EventCounter extends Counter {
    public EventCounter(CounterStore store, String name) {
        super(store);
    }
}
