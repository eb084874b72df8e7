/*
 * Stateless shared Function that casts its input to Map.Entry and returns the key;
 * populateSubqueries maps its optional entry through it.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class OptionalEntryKeyFunction implements Function {
  static final Function INSTANCE = new OptionalEntryKeyFunction();

  private OptionalEntryKeyFunction() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((Map.Entry) obj).getKey();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
