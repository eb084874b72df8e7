/*
 * Combines two finished boolean futures into one result: true only when both hold false, so false
 * and false give true, and false and true give false.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Returns true if both boolean futures yield false. */
final class BothFalseCallable implements Callable<Boolean> {
  private final ListenableFuture firstFuture;
  private final ListenableFuture secondFuture;

  public BothFalseCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }

  @Override
  public Boolean call() throws Exception {
    // The && short-circuits, so when the first future holds true the second is never read.
    return !(Boolean) Futures.getDone(firstFuture)
        && !(Boolean) Futures.getDone(secondFuture);
  }
}
