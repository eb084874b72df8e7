package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a County to its state, which is used as the map value when counties are keyed to states.
 */
final class GeoidStateExtractor implements Function {
  static final Function INSTANCE = new GeoidStateExtractor();

  private GeoidStateExtractor() {}

  @Override
  public Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public Object apply(Object input) {
    return ((County) input).state;
  }

  public Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
