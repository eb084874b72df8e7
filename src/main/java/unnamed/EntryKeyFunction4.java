/*
 * Returns the key of a Map.Entry. ActivityBreakdownCallable uses it as the key mapper, so each
 * line keeps the day keys of the bucketed durations.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryKeyFunction4 implements Function {
  static final Function INSTANCE = new EntryKeyFunction4();

  private EntryKeyFunction4() {
  }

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
