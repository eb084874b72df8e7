package unnamed;

public final class EpochMillisSupplierFactory implements DependencyProvider {
    private final DependencyProvider clockProvider;

    public EpochMillisSupplierFactory(DependencyProvider clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object a() {
        // The provider must yield a Clock, or the cast throws ClassCastException.
        Clock clock = (Clock) this.clockProvider.a();
        return new EpochMillisSupplier(clock);
    }
}
