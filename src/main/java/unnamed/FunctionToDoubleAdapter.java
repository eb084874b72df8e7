package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;

final class FunctionToDoubleAdapter implements ToDoubleFunction {
  private final Function mapper;

  public FunctionToDoubleAdapter(Function function) {
    this.mapper = function;
  }

  @Override
  public final double applyAsDouble(Object value) {
    // A wrong input type throws ClassCastException, and a null result throws NullPointerException.
    return ((Number) this.mapper.apply((PopulationStats) value)).doubleValue();
  }
}
