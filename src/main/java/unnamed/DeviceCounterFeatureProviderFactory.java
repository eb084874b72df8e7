package unnamed;

public final class DeviceCounterFeatureProviderFactory implements CardProviderFactory {
    private final Provider clockProvider;

    public DeviceCounterFeatureProviderFactory(Provider provider) {
        this.clockProvider = provider;
    }

    /**
     * Each call builds a new provider with the clock fetched at that moment.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) this.clockProvider.get();
        return new DeviceCounterFeatureProvider(clock);
    }
}
