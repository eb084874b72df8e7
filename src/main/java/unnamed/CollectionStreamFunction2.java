package unnamed;

import j$.util.Collection$$Dispatch;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Streams a ReadOnlyCollection, for callers that flat-map nested collections.
 */
final class CollectionStreamFunction2 implements Function {
  static final Function INSTANCE = new CollectionStreamFunction2();

  private CollectionStreamFunction2() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // The cast accepts only ReadOnlyCollection; any other Collection throws ClassCastException.
    return Collection$$Dispatch.stream((ReadOnlyCollection) obj);
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
