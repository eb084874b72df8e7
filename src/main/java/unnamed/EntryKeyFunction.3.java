package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

/** Singleton instance of a function that extracts the key of a map entry. */
final class EntryKeyFunction implements Function {
  static final Function INSTANCE = new EntryKeyFunction();

  private EntryKeyFunction() {}

  @Override
  public Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public Object apply(Object value) {
    // Used as a toMap key extractor over a map's entries. Those keys are already unique, so toMap
    // never sees a duplicate key.
    return ((Map.Entry) value).getKey();
  }

  public Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
