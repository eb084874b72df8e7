package unnamed;

/** Polls a future value IFF the boolean in the input is true. */
final class ConditionalFutureFunction implements FutureFunction<Boolean, Object> {
  private final EvalResult futureIfTrue;

  ConditionalFutureFunction(EvalResult futureIfTrue) {
    this.futureIfTrue = futureIfTrue;
  }

  @Override
  public EvalResult apply(Boolean input) {
    // False short-circuits to an immediate false, and futureIfTrue's result is then never
    // consulted.
    return input ? futureIfTrue : EvalResults.immediateFuture(false);
  }
}
