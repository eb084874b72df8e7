/*
 * Returns the key of an AbstractMap.SimpleEntry, such as the entries CandidateMatcher produces,
 * through the shared INSTANCE. Other Map.Entry types fail the cast with ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import java.util.AbstractMap;

public final class SimpleEntryKeyExtractor implements Function {
  public static final Function INSTANCE = new SimpleEntryKeyExtractor();

  private SimpleEntryKeyExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object input) {
    return ((AbstractMap.SimpleEntry) input).getKey();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
