package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.AbstractMap;

/**
 * Shared stateless instance; the constructor is private so INSTANCE is the only one.
 */
public final class SimpleEntryKeyExtractor implements Function {
  public static final Function INSTANCE = new SimpleEntryKeyExtractor();

  private SimpleEntryKeyExtractor() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object input) {
    // Accepts only AbstractMap.SimpleEntry; other Map.Entry types throw ClassCastException.
    return ((AbstractMap.SimpleEntry) input).getKey();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
