/*
 * A daily cached signal that turns stored survey responses into weighted snapshots for scoring. It
 * reads an optional intake response and the list of check-in responses, and seeds a ScoreHistory
 * from the intake. It then folds into that history every check-in before the start time, groups
 * the in-range check-ins by day, and for each response emits a snapshot with the history as it
 * stood before that response. The history is advanced after each snapshot and carries over across
 * days, so order matters.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SurveyResultsSignal extends CachedSignal {

  public static final int DEFAULT_VERSION = 0;

  /**
   * Turns the intake response into the starting ScoreHistory; SurveyResultsSignalProvider supplies
   * IntakeToScoreHistory.
   */
  private final Function scoreHistoryFunction;

  /**
   * Read once at construction and stamped on every snapshot as its version.
   */
  private final int databaseVersion;
  /**
   * Its findResponse result is handled as the intake response, being passed to
   * scoreHistoryFunction and cast to IntakeSurveyResponseEntity below.
   */
  private final CheckInResponseSource checkInSurveyResults;
  /**
   * Its getResponses list holds the check-in responses, which are iterated below as
   * CheckInSurveyResponseEvent.
   */
  private final CheckInSurveyDao scoreHistory;

  public SurveyResultsSignal(RespiratoryStudyDatabase database,
                      AppEventLogger appEventLogger,
                      AbstractEventLogger abstractEventLogger,
                      Function scoreHistoryFunction) {
    super(appEventLogger, abstractEventLogger);
    this.databaseVersion = database.b.c().a.getVersion();
    this.checkInSurveyResults = database.intakeSurveyDao();
    this.scoreHistory = database.setupResponseDao();
    this.scoreHistoryFunction = scoreHistoryFunction;
  }

  @Override
  public final ImmutableSet getDependencies() {
    return ImmutableSet.a;
  }

  @Override
  public final SignalType getSignalType() {
    return SignalType.RESPIRATORY_SURVEY_RESULTS_SIGNAL;
  }

  @Override
  public final Duration getGranularity() {
    // One day, matching the per-day grouping in fetchRecords.
    return Duration.ofDays(1);
  }

  @Override
  protected final TimeSeries fetchRecords(ZonedDateTime startTime, ZonedDateTime endTime) {
    Optional checkInSurveyResults = this.checkInSurveyResults.findResponse();
    List scoreHistory = this.scoreHistory.getResponses();
    // Validate that the start time is aligned with a date boundary.
    if (!startTime.truncatedTo(ChronoUnit.DAYS).isEqual(startTime)) {
      // Truncation happens in startTime's own zone, so a start of 09:30 truncates to midnight,
      // fails the comparison and throws. The end time is not checked.
      throw new IllegalArgumentException(String.format(
          "Start time %s and end time %s must be date-aligned for surveys.",
          startTime, endTime));
    }

    if (!checkInSurveyResults.isPresent()) {
      // Without an intake response there is no history to seed, so the series is empty even when
      // check-ins exist.
      return TimeSeries.create(ImmutableList.e(), getGranularity());
    } else {
      ScoreHistory currentScoreHistory = (ScoreHistory) this.scoreHistoryFunction.apply(checkInSurveyResults.get());
      // Check-ins before the start time are folded in first, so the first snapshot in range
      // already reflects earlier tests and CLI.
      currentScoreHistory = currentScoreHistory.addSurveyResults(
          scoreHistory.stream().filter(new BeforeInstantPredicate(startTime)));

      // Group survey responses by the date at which they occurred.
      DateRange dateRange = DateRange.d(startTime.toInstant(), endTime.toInstant());
      // TreeMap keeps the days in ascending key order. The keys come from ResponseDayKeyFunction
      // and are used below as the ZonedDateTime start of each record.
      SortedMap responsesByDay = (SortedMap) scoreHistory.stream()
          .filter(new DateWithinRangePredicate(dateRange))
          .collect(
              Collectors.groupingBy(new ResponseDayKeyFunction(startTime), TreeMap::new, Collectors.toList()));

      // Build one record per day holding the snapshots of that day's responses.
      ImmutableList.Builder builder = ImmutableList.w();
      for (Map.Entry entry : (Set<Map.Entry>) responsesByDay.entrySet()) {
        List dayResponses = (List) entry.getValue();
        // Orders the day's responses by the key TimestampExtractor2 extracts. Each snapshot's
        // history includes only the responses before it in this order.
        dayResponses.sort(Comparator.comparing(TimestampExtractor2.INSTANCE));
        ImmutableSet.Builder snapshots = ImmutableSet.M();
        for (CheckInSurveyResponseEvent checkInSurveyResponseEvent : (List<CheckInSurveyResponseEvent>) dayResponses) {
          SurveySnapshotBuilder snapshotBuilder = new SurveySnapshotBuilder();
          snapshotBuilder.version = this.databaseVersion;
          // The weights within a day add up to 1. For example, three responses each get 1/3, so a
          // busy day weighs no more than a single response.
          snapshotBuilder.weight = 1.0D / dayResponses.size();
          if (checkInSurveyResponseEvent == null) {
            throw new NullPointerException("Null checkInSurveyResults");
          }
          snapshotBuilder.checkInSurveyResults = checkInSurveyResponseEvent;
          // Every snapshot carries the same intake response.
          IntakeSurveyResponseEntity intakeSurveyResults = (IntakeSurveyResponseEntity) checkInSurveyResults.get();
          if (intakeSurveyResults == null) {
            throw new NullPointerException("Null intakeSurveyResults");
          }
          snapshotBuilder.intakeSurveyResults = intakeSurveyResults;
          // The history is taken before this response is folded in, so a snapshot never counts its
          // own check-in.
          snapshotBuilder.scoreHistory = currentScoreHistory;
          String missing;
          // Boxed builder fields treat null as unset, and the names of all missing fields are
          // gathered into one exception message.
          if (snapshotBuilder.version == null) {
            missing = " version";
          } else {
            missing = "";
          }
          if (snapshotBuilder.weight == null) {
            missing = missing.concat(" weight");
          }
          if (snapshotBuilder.intakeSurveyResults == null) {
            missing = missing.concat(" intakeSurveyResults");
          }
          if (snapshotBuilder.checkInSurveyResults == null) {
            missing = missing.concat(" checkInSurveyResults");
          }
          if (snapshotBuilder.scoreHistory == null) {
            missing = missing.concat(" scoreHistory");
          }
          if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
          }
          SurveySnapshot snapshot = new SurveySnapshot(
              snapshotBuilder.version.intValue(),
              snapshotBuilder.weight.doubleValue(),
              snapshotBuilder.intakeSurveyResults,
              snapshotBuilder.checkInSurveyResults,
              snapshotBuilder.scoreHistory);
          snapshots.i(snapshot);
          // Folding in now lets later responses on this day, and on later days, see this check-in.
          currentScoreHistory = currentScoreHistory.addSurveyResults(Stream.of(checkInSurveyResponseEvent));
        }
        // One record per day, holding that day's snapshots in a set.
        builder.g(TimedRecord.create((ZonedDateTime) entry.getKey(), snapshots.f()));
      }

      return TimeSeries.create(builder.f(), getGranularity());
    }
  }

  @Override
  public final String getDescription() {
    return "Survey Results";
  }
}
