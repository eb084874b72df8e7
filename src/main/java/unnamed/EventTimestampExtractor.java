/*
 * Stateless singleton Function that returns a LocationEntity's eventTimestamp; LocationStorageTask
 * maps the previously stored row through it. Any other input type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

final class EventTimestampExtractor implements Function {
  static final Function INSTANCE = new EventTimestampExtractor();

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((LocationEntity) obj).eventTimestamp;
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }

  private EventTimestampExtractor() {
  }
}
