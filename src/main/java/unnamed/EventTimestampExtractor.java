package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Stateless singleton that maps a LocationEntity to its eventTimestamp, used to take the time of
 * the previous stored location.
 */
final class EventTimestampExtractor implements Function {
  static final Function INSTANCE = new EventTimestampExtractor();

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((LocationEntity) obj).eventTimestamp;
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }

  private EventTimestampExtractor() {
  }
}
