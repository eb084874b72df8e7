package unnamed;

import j$.util.Map$$Dispatch;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$$CC;
import j$.util.function.Function;

import java.util.Map;

public final class MapMergeFunction implements BiFunction {
  private final BiFunction merger;

  @Override
  public final Object apply(Object first, Object second) {
    BiFunction merger = this.merger;
    Map source = (Map) first;
    // Walks the second map with a MapMergeConsumer bound to the first map and merger, then returns
    // the first map itself rather than a new one.
    Map$$Dispatch.forEach((Map) second, new MapMergeConsumer(source, merger));
    return source;
  }

  public MapMergeFunction(BiFunction biFunction) {
    this.merger = biFunction;
  }

  public final BiFunction andThen(Function function) {
    return BiFunction$$CC.andThen$$dflt$$(this, function);
  }
}
