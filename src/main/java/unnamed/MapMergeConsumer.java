/*
 * Feeds each key and value it receives into the wrapped map through Map.merge, combining clashes
 * with the given merger.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import java.util.Map;

final class MapMergeConsumer implements BiConsumer {
  private final Map map;
  private final BiFunction merger;

  public MapMergeConsumer(Map map, BiFunction merger) {
    this.map = map;
    this.merger = merger;
  }

  @Override
  public final void accept(Object key, Object value) {
    // An absent key stores value; otherwise merger combines the old and new values, and a null
    // result removes the key.
    map.merge(key, value, merger);
  }

  public final BiConsumer andThen(BiConsumer consumer) {
    return BiConsumer.super.andThen(consumer);
  }
}
