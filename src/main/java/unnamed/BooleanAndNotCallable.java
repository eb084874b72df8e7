/*
 * Reads two completed Boolean futures and returns buildTrainingInterval(!first && second).
 */
package unnamed;

import java.util.concurrent.Callable;

final class BooleanAndNotCallable implements Callable {
  private final ListenableFuture firstFuture;
  
  private final ListenableFuture secondFuture;

  @Override
  public final Object call() {
    ListenableFuture first = this.firstFuture;
    ListenableFuture second = this.secondFuture;
    // In scheduleTraining, first is eligibility and second is debug mode. Example: not eligible
    // and debug on gives the type 1 interval. Every other combination gives type 0 with durationMs
    // 1.
    return FederatedAnalyticsManager.buildTrainingInterval((!((Boolean)Futures.getUnchecked(first)).booleanValue() && ((Boolean)Futures.getUnchecked(second)).booleanValue()));
  }

  public BooleanAndNotCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }
}
