package unnamed;

import java.time.LocalDate;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Maps a day's entry to its 24 hourly awake-hour values. */
final class DayAwakeHoursMapper implements Function {

  private final Map hoursByDay;

  @Override
  public Object apply(Object entry) {
    LocalDate day = ((Map.Entry<LocalDate, ?>) entry).getKey();
    // This is a copy, so the shared default list is never modified or handed out.
    List<Float> defaultHours = new ArrayList<>(AwakeHoursDataSource.DEFAULT_HOURS);
    Optional<Float> previousDayThreshold =
        (Optional<Float>) hoursByDay.getOrDefault(day.minusDays(1), Optional.empty());
    Optional<Float> currentDayThreshold =
        (Optional<Float>) hoursByDay.getOrDefault(day, Optional.empty());
    // A day without a first-segment hour gets all 24 values set to -1.
    if (!currentDayThreshold.isPresent()) {
      return defaultHours;
    } else if (!previousDayThreshold.isPresent()) {
      // Hours 1 through 24 become list indexes 0 through 23.
      return IntStream.rangeClosed(1, 24)
          .mapToObj(new FirstDayHourFunction(currentDayThreshold))
          .collect(Collectors.toList());
    } else {
      // The current day's hour is passed as startHour and the previous day's as endHour. Swapping
      // them changes every result.
      return IntStream.rangeClosed(1, 24)
          .mapToObj(new SecondDayHourFunction(currentDayThreshold, previousDayThreshold))
          .collect(Collectors.toList());
    }
  }

  public DayAwakeHoursMapper(Map hoursByDay) {
    this.hoursByDay = hoursByDay;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
