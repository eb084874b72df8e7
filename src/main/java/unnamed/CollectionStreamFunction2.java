/*
 * Stateless shared Function that casts its input to ImmutableCollection and returns that
 * collection's stream; andThen and compose only defer to the Function defaults.
 */
package unnamed;

import java.util.function.Function;

final class CollectionStreamFunction2 implements Function {
  static final Function INSTANCE = new CollectionStreamFunction2();

  private CollectionStreamFunction2() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((ImmutableCollection) obj).stream();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
