package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Each get builds a new RegionService. The context provider must be an ApplicationContextFactory, or the cast
 * fails.
 */
public final class UsRegionsProvider implements DependencyProvider {
  private final DependencyProvider contextProvider;
  @Override
  public final RegionService get() {
    ApplicationContextFactory contextSource = (ApplicationContextFactory) contextProvider;
    Context context = contextSource.get();
    int i = NoOpFunction.ZERO;
    Arrays.asList(new String[]{"US", "PR"});
    return new RegionService(context);
  }
  public UsRegionsProvider(DependencyProvider dependencyProvider) {
    contextProvider = dependencyProvider;
  }
}
