package unnamed;

import j$.util.function.DoublePredicate;
import j$.util.function.DoublePredicate$$CC;

final class NotMissingPredicate implements DoublePredicate {
  static final DoublePredicate INSTANCE = new NotMissingPredicate();

  private NotMissingPredicate() {
  }

  public final DoublePredicate and(DoublePredicate doublePredicate) {
    return DoublePredicate$$CC.and$$dflt$$(this, doublePredicate);
  }

  public final DoublePredicate negate() {
    return DoublePredicate$$CC.negate$$dflt$$(this);
  }

  public final DoublePredicate or(DoublePredicate doublePredicate) {
    return DoublePredicate$$CC.or$$dflt$$(this, doublePredicate);
  }

  @Override
  public final boolean test(double d) {
    // Exact test against -1, the value SignalLineConsumer passes to bucketValuesByPeriod. Every
    // other value passes, including NaN.
    return d != -1.0d;
  }
}
