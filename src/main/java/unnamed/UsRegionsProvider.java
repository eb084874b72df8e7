package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Each get builds a new RegionService. The context provider must be a ContextSource, or the cast
 * fails.
 */
public final class UsRegionsProvider implements Provider2 {
  private final DependencyProvider contextProvider;
  @Override
  public final RegionService get() {
    ContextSource contextSource = (ContextSource) contextProvider;
    Context context = contextSource.get();
    int i = NoOpFunction.ZERO;
    Arrays.asList(new String[]{"US", "PR"});
    return new RegionService(context);
  }
  public UsRegionsProvider(DependencyProvider dependencyProvider) {
    contextProvider = dependencyProvider;
  }
}
