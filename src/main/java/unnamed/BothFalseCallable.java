package unnamed;

import java.util.concurrent.Callable;

/** Returns true if both boolean futures yield false. */
final class BothFalseCallable implements Callable<Boolean> {
  private final EvalResult firstFuture;
  private final EvalResult secondFuture;

  public BothFalseCallable(EvalResult firstFuture, EvalResult secondFuture) {
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }

  @Override
  public Boolean call() {
    // Both futures are read without waiting, and a null result would throw on unboxing.
    return !(Boolean) EvalResults.getDone(firstFuture)
        && !(Boolean) EvalResults.getDone(secondFuture);
  }
}
