package unnamed;

import j$.util.Map$$Dispatch;
import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;
import j$.util.function.Supplier;

import java.util.Map;

/**
 * Keeps a study unless its flag supplier returns false. Names absent from the map fall back to
 * TrueSupplier, so unknown studies pass.
 */
final class EnabledStudyPredicate implements Predicate {
  private final Map enabledFlags;

  @Override
  public final boolean test(Object studyName) {
    // Map values must be Suppliers of Boolean; a null supplied value throws on unboxing.
    return (Boolean) ((Supplier) Map$$Dispatch.getOrDefault(this.enabledFlags, (String) studyName, TrueSupplier.instance)).get();
  }

  public EnabledStudyPredicate(Map enabledFlags) {
    this.enabledFlags = enabledFlags;
  }

  @Override
  public final Predicate and(Predicate predicate) {
    return Predicate$$CC.and$$dflt$$(this, predicate);
  }

  public final Predicate negate() {
    return Predicate$$CC.negate$$dflt$$(this);
  }

  public final Predicate or(Predicate predicate) {
    return Predicate$$CC.or$$dflt$$(this, predicate);
  }
}
