/*
 * Resolves a feature id to its PopulationSource in the manager's populations map.
 */
package unnamed;

import java.util.function.Function;

/** Translates a feature key into its PopulationSource. */
final class FeatureProviderLookup implements Function<String, PopulationSource> {
  private final CollectionManager manager;

  public FeatureProviderLookup(CollectionManager manager) {
    this.manager = manager;
  }

  @Override
  public PopulationSource apply(final String featureId) {
    // An unknown id fails here, with that id in the message, before any lookup.
    Checks.checkArgument(
        manager.populations.containsKey(featureId),
        "No provider for unrecognized feature %s.",
        featureId);
    return (PopulationSource) manager.populations.get(featureId);
  }
}
