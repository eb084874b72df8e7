/*
 * Stateless function yielding the key of any Map.Entry through the shared INSTANCE. A non-entry
 * input throws ClassCastException, and andThen and compose use the Function defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapKeyExtractor implements Function {
  static final Function INSTANCE = new MapKeyExtractor();

  private MapKeyExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object entry) {
    return ((Map.Entry) entry).getKey();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
