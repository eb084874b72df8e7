package unnamed;

import j$.util.Collection$$Dispatch;
import j$.util.function.Function;
import j$.util.function.Function$$CC;

import java.util.Set;

/**
 * Maps a Set to a stream of its elements. buildAll uses it to flatten each group's entry set into
 * one stream.
 */
final class SetStreamFunction implements Function {
  static final Function INSTANCE = new SetStreamFunction();

  private SetStreamFunction() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // Any input that is not a Set fails here with ClassCastException.
    return Collection$$Dispatch.stream((Set) obj);
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
