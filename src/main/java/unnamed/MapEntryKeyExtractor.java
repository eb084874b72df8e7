package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

/**
 * Shared stateless instance; it behaves the same as MapKeyExtractor.
 */
final class MapEntryKeyExtractor implements Function {
  static final Function INSTANCE = new MapEntryKeyExtractor();

  private MapEntryKeyExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object entry) {
    // Accepts any Map.Entry; any other type throws ClassCastException.
    return ((Map.Entry) entry).getKey();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
