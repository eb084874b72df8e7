package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps an active study to its subtitle, which is the name used for the enabled-flag lookup.
 */
final class StudyNameFunction2 implements Function {
  static final Function instance = new StudyNameFunction2();

  private StudyNameFunction2() {}

  @Override
  public final Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }
  
  @Override
  public final Object apply(Object question) {
    return ((Question) question).getSubtitle();
  }

  public final Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
