/*
 * Unwraps an Optional with get, so an empty Optional throws NoSuchElementException and a
 * non-Optional argument fails the cast; andThen and compose only forward to the Function defaults.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class OptionalValueFunction
  implements Function {

  static final Function INSTANCE = new OptionalValueFunction();

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    return ((Optional) obj).get();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }

  private OptionalValueFunction() {
  }
}
