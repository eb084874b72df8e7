/*
 * Shared stateless function that returns a County's state. PopulationStatsSignal uses it to pair
 * each county with the state whose totals it needs.
 */
package unnamed;

import java.util.function.Function;

final class GeoidStateExtractor implements Function {
  static final Function INSTANCE = new GeoidStateExtractor();

  private GeoidStateExtractor() {}

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public Object apply(Object input) {
    return ((County) input).state;
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
