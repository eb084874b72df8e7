package unnamed;

import java.util.function.Function;

final class SessionEndTimeFunction implements Function {
  static final Function INSTANCE = new SessionEndTimeFunction();

  private SessionEndTimeFunction() {}

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public Object apply(Object segment) {
    // Sort key for picking the latest segment. A null end timestamp makes the comparison throw.
    return (((SegmentTimeRange) segment).segmentEndTimestamp);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
