package unnamed;

import java.util.Set;

/**
 * Builds an immutable map from each PopulationSource's population name to that source. setProvider
 * must be a SetProvider, or the cast throws ClassCastException.
 */
public final class TaskMapProvider implements DependencyProvider {
  private final DependencyProvider setProvider;

  public TaskMapProvider(DependencyProvider setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public final Object get() {
    Set set = ((SetProvider)this.setProvider).get();
    ImmutableMap.Builder builder = ImmutableMap.f();
    for (PopulationSource populationSource : (Set<PopulationSource>) set)
      builder.put(populationSource.getPopulationName(), populationSource); 
    return builder.build();
  }
}
