package unnamed;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.function.Function;

/**
 * Groups check-in responses by day: maps a response to the start of its day in the zone of the
 * range's start.
 */
final class ResponseDayKeyFunction implements Function {
  private final ZonedDateTime startTime;

  ResponseDayKeyFunction(ZonedDateTime startTime) {
    this.startTime = startTime;
  }

  @Override
  public Object apply(Object response) {
    return ((CheckInSurveyResponseEvent) response).timestamp.atZone(startTime.getZone())
        .truncatedTo(ChronoUnit.DAYS);
  }
}
