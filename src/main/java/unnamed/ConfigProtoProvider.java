package unnamed;

/**
 * Provides the federated analytics configuration, from the federated_analytics_configuration flag,
 * as a future.
 */
public final class ConfigProtoProvider implements DependencyProvider {
  private final DependencyProvider configurationProvider;

  public ConfigProtoProvider(DependencyProvider configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public final ListenableFuture get() {
    return Futures.immediateFuture(configurationProvider.get());
  }
}
