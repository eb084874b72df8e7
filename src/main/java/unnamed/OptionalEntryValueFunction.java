/*
 * Stateless shared Function that casts its input to Map.Entry and returns the value;
 * populateSubqueries uses it to turn its optional entry into criteria.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class OptionalEntryValueFunction implements Function {
  static final Function INSTANCE = new OptionalEntryValueFunction();

  private OptionalEntryValueFunction() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((Map.Entry) obj).getValue();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
