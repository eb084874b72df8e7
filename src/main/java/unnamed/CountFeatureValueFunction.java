package unnamed;

import java.util.Map;
import java.util.function.Function;

/** A day's count of days with records, as the feature's one Float value. */
final class CountFeatureValueFunction implements Function {
  static final Function INSTANCE = new CountFeatureValueFunction();

  private CountFeatureValueFunction() {}

  @Override
  public Object apply(Object entry) {
    return ImmutableList.of(((Integer) ((Map.Entry) entry).getValue()).floatValue());
  }
}
