/*
 * Stateless shared Function that casts its input to Map.Entry and returns its value; andThen and
 * compose only defer to the Function defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryValueFunction2 implements Function {
  static final Function INSTANCE = new EntryValueFunction2();

  private EntryValueFunction2() {}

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
