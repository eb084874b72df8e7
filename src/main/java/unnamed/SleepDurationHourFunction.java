package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Optional;
import java.util.function.IntFunction;
import java.util.Comparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Computes the length, in hours, of the latest segment that ended before a given hour of the day,
 * or -1 if there is none.
 */
final class SleepDurationHourFunction implements IntFunction {
  private final LocalDate day;
  private final Map sessionsByDay;

  @Override
  public Object apply(int value) {

    // Including the previous day's segments lets the early hours see a segment that ended before
    // midnight.
    LocalDate dayBefore = day.minusDays(1);
    List<SegmentTimeRange> sessionsCurrDay = (List<SegmentTimeRange>) sessionsByDay.get(day);
    List<SegmentTimeRange> sessionsPrevDay =
        (List<SegmentTimeRange>) sessionsByDay.get(dayBefore);
    List<SegmentTimeRange> relevantSessions = new ArrayList<>();
    if (sessionsCurrDay != null) {
      relevantSessions.addAll(sessionsCurrDay);
    }
    if (sessionsPrevDay != null) {
      relevantSessions.addAll(sessionsPrevDay);
    }

    // Latest segment of this or the previous day that ended before the given hour.
    Instant comparisonTimestamp =
        day.atStartOfDay(ZoneId.systemDefault()).plusHours(value).toInstant();
    Optional<SegmentTimeRange> maybeLastSession =
        relevantSessions.stream()
            .filter(new EndedBeforePredicate(comparisonTimestamp))
            .max(Comparator.comparing(SessionEndTimeFunction.INSTANCE));
    if (!maybeLastSession.isPresent()) {
      return -1.0f;
    }

    SegmentTimeRange lastSession = maybeLastSession.get();
    Duration sessionDuration =
        Duration.between(lastSession.segmentStartTimestamp, lastSession.segmentEndTimestamp);
    // The result is in hours, so a 90-minute segment gives 1.5.
    return (float) sessionDuration.toMillis() / TimeUnit.HOURS.toMillis(1);
  }

  public SleepDurationHourFunction(LocalDate day, Map sessionsByDay) {
    this.day = day;
    this.sessionsByDay = sessionsByDay;
  }
}
