/*
 * Stateless function that returns the value of a Map.Entry, used through the shared INSTANCE.
 * Input that is not a Map.Entry fails with ClassCastException, and andThen and compose keep the
 * Function defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapValueExtractor implements Function {
  static final Function INSTANCE = new MapValueExtractor();

  private MapValueExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object entry) {
    return ((Map.Entry) entry).getValue();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
