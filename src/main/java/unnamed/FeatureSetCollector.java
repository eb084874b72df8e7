package unnamed;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

/** Compiles the set of features across all the provider streams, into a distinct set. */
final class FeatureSetCollector implements ResultTransform<List<ImmutableSet>, ImmutableSet> {
  static final ResultTransform<List<ImmutableSet>, ImmutableSet> INSTANCE =
      new FeatureSetCollector();

  private FeatureSetCollector() {}

  @Override
  public ImmutableSet apply(List<ImmutableSet> allFeatures) {
    // Null sets from providers are skipped. toSet collapses features reported by more than one
    // provider and keeps no order.
    return ImmutableSet.ofCollection(
        (Collection) allFeatures.stream()
            .filter(NonNullFilter.IS_NON_NULL_PREDICATE)
            .flatMap(CollectionStreamFunction.INSTANCE)
            .collect(Collectors.toSet()));
  }
}
