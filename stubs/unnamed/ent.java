package unnamed;

/**
 * Stand-in for the logging client's timer histogram: counts elapsed milliseconds in the bucket that
 * its bucketing d gives.
 */
public final class ent extends eni {
    public final enl d;

    public ent(enu store, enl d) {
        super(store);
        this.d = d;
    }

    @Override
    long bucket(long value) {
        return d.a(value);
    }
}
