package unnamed;

import java.util.function.Function;

/**
 * A singleton that returns a Question's subtitle, which QueryAvailabilityBuilder treats as the
 * study name. andThen and compose only call the interface defaults.
 */
final class StudyNameFunction2 implements Function {
  static final Function instance = new StudyNameFunction2();

  private StudyNameFunction2() {}

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }
  
  @Override
  public final Object apply(Object question) {
    return ((Question) question).getSubtitle();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
