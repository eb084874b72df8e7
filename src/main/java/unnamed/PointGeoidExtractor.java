package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a TimedRecord to its value. PopulationStatsSignal reads that value as a County.
 */
final class PointGeoidExtractor implements Function {
  static final Function INSTANCE = new PointGeoidExtractor();

  private PointGeoidExtractor() {}

  @Override
  public Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public Object apply(Object input) {
    return ((TimedRecord) input).value;
  }

  public Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
