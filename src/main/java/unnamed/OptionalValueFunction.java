package unnamed;

import j$.util.Optional;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

final class OptionalValueFunction
  implements Function {

  static final Function INSTANCE = new OptionalValueFunction();

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // Calls get(), so an empty Optional throws rather than yielding null; only present Optionals
    // may be passed.
    return ((Optional) obj).get();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }

  private OptionalValueFunction() {
  }
}
