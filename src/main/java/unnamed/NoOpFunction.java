/*
 * Function whose three methods all throw when called; its ZERO constant is read by
 * UsRegionsProvider.
 */
package unnamed;

import java.util.function.Function;

final class NoOpFunction implements Function {
  public static final int ZERO = 0;

  @Override
  public final Function andThen(Function after) {
    throw null;
  }

  @Override
  public final Object apply(Object obj) {
    throw null;
  }

  public final Function compose(Function before) {
    throw null;
  }
}
