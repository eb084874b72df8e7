package unnamed;

import java.util.function.Function;

import java.util.Map;

/** Singleton instance of a function that extracts the key of a map entry. */
final class SleepDayKeyFunction implements Function {
  static final Function INSTANCE = new SleepDayKeyFunction();

  private SleepDayKeyFunction() {}

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public Object apply(Object entry) {
    // Used as a toMap key extractor over a map's entries. Those keys are already unique, so toMap
    // never sees a duplicate key.
    return ((Map.Entry<?, ?>) entry).getKey();
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
