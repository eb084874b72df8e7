/*
 * Returns the value of a Map.Entry argument and pairs with EntryKeyFunction as the value mapper in
 * the toMap call of PopulationChartLoader; andThen and compose only forward to the Function
 * defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryValueFunction implements Function {

  static final Function INSTANCE = new EntryValueFunction();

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

  private EntryValueFunction() {
  }
}
