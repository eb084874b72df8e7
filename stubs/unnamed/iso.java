package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the injection runtime's MapFactory: provides a map whose values are those of the
 * given providers, got anew on each call, under their keys in the given order.
 */
public final class iso implements DependencyProvider<Map> {
  private final Map<Object, DependencyProvider> providers;

  public iso(Map<Object, DependencyProvider> providers) {
    this.providers = new LinkedHashMap<>(providers);
  }

  @Override
  public Map a() {
    Map map = new LinkedHashMap();
    for (Map.Entry<Object, DependencyProvider> entry : providers.entrySet()) {
      map.put(entry.getKey(), entry.getValue().get());
    }
    return map;
  }
}
