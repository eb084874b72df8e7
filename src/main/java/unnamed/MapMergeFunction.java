/*
 * Merges the second map into the first, entry by entry, through MapMergeConsumer with the given
 * merger.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.Map;

public final class MapMergeFunction implements BiFunction {
  private final BiFunction merger;

  @Override
  public final Object apply(Object first, Object second) {
    BiFunction merger = this.merger;
    Map source = (Map) first;
    ((Map) second).forEach(new MapMergeConsumer(source, merger));
    // The first map is changed in place and returned, so it must be mutable.
    return source;
  }

  public MapMergeFunction(BiFunction biFunction) {
    this.merger = biFunction;
  }

  public final BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }
}
