package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Picks the subpopulation name. fromProto uses it as the key of the subpopulations map.
 */
final class FieldExtractFunction implements Function {
  static final Function INSTANCE = new FieldExtractFunction();

  private FieldExtractFunction() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // A null name becomes a null map key.
    return ((SubpopulationProto) obj).name;
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
