package unnamed;

import java.util.function.Function;

/** Gives every day the same single value, as a feature's list of values. */
final class ConstantValueFunction implements Function {
  private final Object value;

  ConstantValueFunction(Object value) {
    this.value = value;
  }

  @Override
  public Object apply(Object day) {
    return ImmutableList.of(value);
  }
}
