/*
 * Adds two Integers and returns the boxed sum.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class IntSumBiFunction implements BiFunction {
  public static final BiFunction INSTANCE = new IntSumBiFunction();

  @Override
  public final Object apply(Object obj, Object obj2) {
    // This uses int arithmetic, so Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE. A null
    // argument throws when unboxed.
    return Integer.valueOf(((Integer) obj).intValue() + ((Integer) obj2).intValue());
  }

  private IntSumBiFunction() {
  }

  public final BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }
}
