package unnamed;

import java.time.LocalDate;
import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Collectors;

import java.util.Map;

/** Maps a day's entry to its 24 hourly sleep durations. */
final class SleepDurationByDayMapper implements Function {
  private final Map sessionsByDay;

  @Override
  public Object apply(Object entry) {
    LocalDate day = ((Map.Entry<LocalDate, ?>) entry).getKey();
    // Hours 1 through 24 become list indexes 0 through 23. Each hour looks at the segments of this
    // day and of the previous day.
    return IntStream.rangeClosed(1, 24)
        .mapToObj(new SleepDurationHourFunction(day, sessionsByDay))
        .collect(Collectors.toList());
  }

  public SleepDurationByDayMapper(Map sessionsByDay) {
    this.sessionsByDay = sessionsByDay;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
