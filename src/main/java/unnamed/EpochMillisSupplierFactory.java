package unnamed;

public final class EpochMillisSupplierFactory implements ism {
    private final jnf clockProvider;

    public EpochMillisSupplierFactory(jnf clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object a() {
        // The provider must yield an hze, or the cast throws ClassCastException.
        hze clock = (hze) this.clockProvider.a();
        return new EpochMillisSupplier(clock);
    }
}
