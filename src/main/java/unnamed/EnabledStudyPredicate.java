/*
 * Tests a study name against a map from names to Boolean suppliers. Names missing from the map
 * fall back to TrueSupplier, so an unlisted study always passes.
 */
package unnamed;

import java.util.function.Predicate;
import java.util.function.Supplier;

import java.util.Map;

final class EnabledStudyPredicate implements Predicate {
  private final Map enabledFlags;

  @Override
  public final boolean test(Object studyName) {
    // Map values must be Suppliers of Boolean; any other value type throws ClassCastException when
    // tested.
    return (Boolean) ((Supplier) this.enabledFlags.getOrDefault((String) studyName, TrueSupplier.instance)).get();
  }

  public EnabledStudyPredicate(Map enabledFlags) {
    this.enabledFlags = enabledFlags;
  }

  @Override
  public final Predicate and(Predicate predicate) {
    return Predicate.super.and(predicate);
  }

  public final Predicate negate() {
    return Predicate.super.negate();
  }

  public final Predicate or(Predicate predicate) {
    return Predicate.super.or(predicate);
  }
}
