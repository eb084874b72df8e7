package unnamed;

import java.time.ZoneId;
import java.util.function.Function;

/** Groups sleep segments by the local day (device zone) on which they ended. */
final class SleepDayGroupFunction implements Function {
  static final Function INSTANCE = new SleepDayGroupFunction();

  private SleepDayGroupFunction() {}

  @Override
  public Object apply(Object segment) {
    return ((SegmentTimeRange) segment).segmentEndTimestamp.atZone(ZoneId.systemDefault()).toLocalDate();
  }
}
