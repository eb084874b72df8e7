package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

final class SessionEndTimeFunction implements Function {
  static final Function INSTANCE = new SessionEndTimeFunction();

  private SessionEndTimeFunction() {}

  @Override
  public Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public Object apply(Object segment) {
    // Sort key for picking the latest segment. A null end timestamp makes the comparison throw.
    return (((SegmentTimeRange) segment).segmentEndTimestamp);
  }

  public Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
