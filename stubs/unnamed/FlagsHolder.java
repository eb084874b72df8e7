package unnamed;

/** Stand-in for the injection runtime's instance factory: a provider of one given value. */
public final class FlagsHolder implements DependencyProvider {
    public final Object value;
    /** The same value, as the flags' supplier names it (the optional account). */
    public final Object account;

    public FlagsHolder(Object value) {
        this.value = value;
        this.account = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
