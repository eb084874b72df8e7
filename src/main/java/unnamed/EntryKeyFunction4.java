package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Map;

final class EntryKeyFunction4 implements Function {
  static final Function INSTANCE = new EntryKeyFunction4();

  private EntryKeyFunction4() {
  }

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object entry) {
    // Used with toMap so each day keeps its key while its value is recomputed.
    return ((Map.Entry) entry).getKey();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
