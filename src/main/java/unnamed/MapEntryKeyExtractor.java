/*
 * Stateless function that returns the key of a Map.Entry, used through the shared INSTANCE. Input
 * that is not a Map.Entry fails with ClassCastException, and andThen and compose keep the Function
 * defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class MapEntryKeyExtractor implements Function {
  static final Function INSTANCE = new MapEntryKeyExtractor();

  private MapEntryKeyExtractor() {}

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
