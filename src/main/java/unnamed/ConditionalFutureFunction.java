package unnamed;

/** Polls a future value IFF the boolean in the input is true. */
final class ConditionalFutureFunction implements AsyncFunction<Boolean, Object> {
  private final ListenableFuture futureIfTrue;

  ConditionalFutureFunction(ListenableFuture futureIfTrue) {
    this.futureIfTrue = futureIfTrue;
  }

  @Override
  public ListenableFuture apply(Boolean input) {
    // False short-circuits to an immediate false, and futureIfTrue's result is then never
    // consulted.
    return input ? futureIfTrue : Futures.immediateFuture(false);
  }
}
