package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

final class EntryValueFunction implements Function {

  static final Function INSTANCE = new EntryValueFunction();

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // Value extractor for Collectors.toMap, which throws on a null value, so null values must be
    // filtered out first.
    return ((Map.Entry) obj).getValue();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }

  private EntryValueFunction() {
  }
}
