package unnamed;

/** Function that ignores its Void input and returns a fixed value. */
final class ConstantVoidFunction implements ResultTransform<Void, StartResult> {
  private final StartResult value;

  public ConstantVoidFunction(StartResult value) {
    this.value = value;
  }

  @Override
  public StartResult apply(Void result) {
    // The Void input only signals completion, and its value is ignored.
    return value;
  }
}
