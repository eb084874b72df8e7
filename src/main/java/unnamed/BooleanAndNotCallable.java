package unnamed;

import java.util.concurrent.Callable;

/**
 * Passes true to buildTrainingInterval only when the first future is false and the second is true.
 */
final class BooleanAndNotCallable implements Callable {
  private final EvalResult firstFuture;
  
  private final EvalResult secondFuture;

  @Override
  public final Object call() {
    EvalResult first = this.firstFuture;
    EvalResult second = this.secondFuture;
    return FederatedAnalyticsManager.buildTrainingInterval((!((Boolean)EvalResults.getUnchecked(first)).booleanValue() && ((Boolean)EvalResults.getUnchecked(second)).booleanValue()));
  }

  public BooleanAndNotCallable(EvalResult firstFuture, EvalResult secondFuture) {
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }
}
