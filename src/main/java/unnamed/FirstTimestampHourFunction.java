package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Function;

import java.util.List;
import java.util.Map;

/** Hour of day (with fractional minutes) at which the day's earliest segment ended, if any. */
final class FirstTimestampHourFunction implements Function {
  static final Function INSTANCE = new FirstTimestampHourFunction();

  private FirstTimestampHourFunction() {}

  @Override
  public Object apply(Object entry) {
    List<SegmentTimeRange> segmentList =
        ((Map.Entry<LocalDate, List<SegmentTimeRange>>) entry).getValue();
    Optional<SegmentTimeRange> maybeFirst =
        segmentList.stream().min(EarliestSegmentComparator.INSTANCE);
    // groupingBy only creates non-empty lists, so this branch is reached only when an empty list
    // is passed in directly.
    if (!maybeFirst.isPresent()) {
      return Optional.empty();
    }

    SegmentTimeRange first = maybeFirst.get();
    // The hour depends on the device's default zone at call time. Seconds are dropped, so 6:45:59
    // gives 6.75.
    ZonedDateTime zonedFirstDate = first.segmentEndTimestamp.atZone(ZoneId.systemDefault());
    return Optional.of(
        zonedFirstDate.getHour() + (float) zonedFirstDate.getMinute() / 60.0f);
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
