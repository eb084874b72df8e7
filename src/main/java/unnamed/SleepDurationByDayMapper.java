package unnamed;

import j$.time.LocalDate;
import j$.util.function.Function;
import j$.util.function.Function$$CC;
import j$.util.stream.Collectors;
import j$.util.stream.IntStream$$CC;

import java.util.Map;

/** Maps a day's entry to its 24 hourly sleep durations. */
final class SleepDurationByDayMapper implements Function {
  private final Map sessionsByDay;

  @Override
  public Object apply(Object entry) {
    LocalDate day = ((Map.Entry<LocalDate, ?>) entry).getKey();
    // Hours 1 through 24 become list indexes 0 through 23. Each hour looks at the segments of this
    // day and of the previous day.
    return IntStream$$CC.rangeClosed$$STATIC$$(1, 24)
        .mapToObj(new SleepDurationHourFunction(day, sessionsByDay))
        .collect(Collectors.toList());
  }

  public SleepDurationByDayMapper(Map sessionsByDay) {
    this.sessionsByDay = sessionsByDay;
  }

  @Override
  public Function andThen(Function function) {
    return Function$$CC.andThen$$dflt$$(this, function);
  }

  public Function compose(Function function) {
    return Function$$CC.compose$$dflt$$(this, function);
  }
}
