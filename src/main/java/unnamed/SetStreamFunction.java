/*
 * Stateless shared Function that casts its input to Set and returns its stream, letting buildAll
 * flatMap entry sets into one stream of entries.
 */
package unnamed;

import java.util.function.Function;

import java.util.Set;

final class SetStreamFunction implements Function {
  static final Function INSTANCE = new SetStreamFunction();

  private SetStreamFunction() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((Set) obj).stream();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
