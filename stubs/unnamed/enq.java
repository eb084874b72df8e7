package unnamed;

/**
 * Stand-in for the logging client's integer histogram: counts each value as it is.
 */
public final class enq extends eni {
    public enq(enu store) {
        super(store);
    }
}
