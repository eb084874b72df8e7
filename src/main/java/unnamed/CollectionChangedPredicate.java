package unnamed;

import java.util.function.Predicate;

import java.util.Collection;

/**
 * Returns true if a collection of feature values (for the same feature and date) differs,
 * element by element, from the provider's default values and any of its values passes the
 * predicate.
 */
final class CollectionChangedPredicate implements Predicate<Collection<Object>> {
  private final AbstractFeatureDataProvider provider;
  private final Predicate<Object> predicate;

  CollectionChangedPredicate(AbstractFeatureDataProvider provider, Predicate<Object> predicate) {
    this.provider = provider;
    this.predicate = predicate;
  }

  @Override
  public boolean test(Collection<Object> value) {
    Collection<Object> defaults = provider.featureKeys;
    // The size check runs first, so collections of unequal length skip the element walk.
    // Equal-size collections are compared in iteration order, so the same elements in another
    // order count as changed.
    if (value.size() != defaults.size()
        || !IteratorUtils.elementsEqual(value.iterator(), defaults.iterator())) {
      return value.stream().anyMatch(predicate::test);
    }

    return false;
  }
}
