/*
 * Appends the second list to the first and returns the first, so the first list must be mutable.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.List;

public final class ListConcatenator implements BiFunction {
  public static final BiFunction INSTANCE = new ListConcatenator();

  @Override
  public final Object apply(Object obj, Object obj2) {
    ((List) obj).addAll((List) obj2);
    // The second list is left unchanged. Passing the same list twice doubles its contents.
    return (List) obj;
  }

  private ListConcatenator() {
  }

  public final BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }
}
