/*
 * Returns the key of a Map.Entry argument; andThen and compose only forward to the Function
 * defaults, and the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryKeyFunction implements Function {

  static final Function INSTANCE = new EntryKeyFunction();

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

  private EntryKeyFunction() {
  }
}
