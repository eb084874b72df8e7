package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

final class EntryKeyFunction implements Function {

  static final Function INSTANCE = new EntryKeyFunction();

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // Key extractor for Collectors.toMap, which throws on duplicate keys, so source entries need
    // distinct keys.
    return ((Map.Entry) obj).getKey();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }

  private EntryKeyFunction() {
  }
}
