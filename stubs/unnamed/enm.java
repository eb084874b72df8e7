package unnamed;

/**
 * Stand-in for the logging client's event counter: counts occurrences under a name.
 */
public final class enm extends eni {
    public enm(enu store, String name) {
        super(store);
    }
}
