package unnamed;

import java.time.Duration;
import java.util.Map;
import java.util.function.Function;

/** A day's covered time in its window, as the feature's one Float value in hours. */
final class TransformExposureValueFunction implements Function {
  static final Function instance = new TransformExposureValueFunction();

  private TransformExposureValueFunction() {}

  @Override
  public Object apply(Object entry) {
    return ImmutableList.of(((Duration) ((Map.Entry) entry).getValue()).toMinutes() / 60f);
  }
}
