package unnamed;

import java.util.function.Function;

/** Groups sleep segments by the local day on which they ended, for the awake hours. */
final class TypingDayGroupFunction implements Function {
  static final Function INSTANCE = new TypingDayGroupFunction();

  private TypingDayGroupFunction() {}

  @Override
  public Object apply(Object segment) {
    return SleepDayGroupFunction.INSTANCE.apply(segment);
  }
}
