/*
 * Creates a new DeviceCounterFeatureProvider on each get(), fetching its Clock from the injected
 * provider every time, so each instance logs its own creation.
 */
package unnamed;

public final class DeviceCounterFeatureProviderFactory implements CardProviderFactory {
    private final DependencyProvider clockProvider;

    public DeviceCounterFeatureProviderFactory(DependencyProvider provider) {
        this.clockProvider = provider;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) this.clockProvider.get();
        return new DeviceCounterFeatureProvider(clock);
    }
}
