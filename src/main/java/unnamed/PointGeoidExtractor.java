/*
 * Shared stateless function that returns a TimedRecord's value. PopulationStatsSignal uses it to
 * collect the counties named in the geography series.
 */
package unnamed;

import java.util.function.Function;

final class PointGeoidExtractor implements Function {
  static final Function INSTANCE = new PointGeoidExtractor();

  private PointGeoidExtractor() {}

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public Object apply(Object input) {
    return ((TimedRecord) input).value;
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
