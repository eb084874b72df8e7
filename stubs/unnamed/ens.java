package unnamed;

/**
 * Stand-in for the logging client's long histogram: counts each value in the bucket that its
 * bucketing d gives.
 */
public final class ens extends eni {
    public final enl d;

    public ens(enu store, String name, enl d) {
        super(store);
        this.d = d;
    }

    @Override
    long bucket(long value) {
        return d.a(value);
    }
}
