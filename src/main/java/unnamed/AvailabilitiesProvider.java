/*
 * A dependency provider that turns the configuration future into a future FeatureCriteriaMap. The
 * conversion runs on the executor obtained from executorProvider.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AvailabilitiesProvider implements DependencyProvider {
  private final DependencyProvider configProvider;

  private final DependencyProvider executorProvider;

  public static ListenableFuture mapToAvailabilities(ListenableFuture configFuture, ExecutorService executorService) {
    // The lambda casts each value to FederatedAnalyticsConfiguration, so a value of any other type
    // throws ClassCastException during the transform.
    return Futures.transform(configFuture, proto -> new FeatureCriteriaMap((FederatedAnalyticsConfiguration) proto), executorService);
  }

  @Override
  public final ListenableFuture get() {
    // configProvider must be a ConfigProtoProvider, or this cast throws ClassCastException before
    // any future is created.
    return mapToAvailabilities(((ConfigProtoProvider) this.configProvider).get(), (ExecutorService) this.executorProvider.get());
  }

  public AvailabilitiesProvider(DependencyProvider configProvider, DependencyProvider executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final ListenableFuture a() {
    return get();
  }
}
