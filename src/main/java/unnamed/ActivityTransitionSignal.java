/*
 * Builds a 5-minute activity time series from stored activity transitions, where transition 0 is
 * an enter and 1 is an exit. fetchRecords runs three queries on the transition table: the latest
 * event before the range, the earliest event at or after its end, and every event inside it. It
 * then walks the in-range events in time order and groups those that fall into the same window.
 * Each group yields one record for the activity that getMajorityTimeActivity finds was held
 * longest. Whole windows between an enter and its matching exit are filled with that activity.
 */
package unnamed;

import android.database.Cursor;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Processes activity transition data into a 5 minute granularity signal. */
public final class ActivityTransitionSignal extends CachedSignal {
  /**
   * Shared with the static helper to report transitions that arrive out of order.
   */
  private static final Logger LOGGER =
      Logger.j(
          "com/google/android/apps/cerebra/dunlin/signals/ActivityTransitionSignal");
  /**
   * This is both the width of each grouping bucket and the step between output records, so it must
   * match getGranularity.
   */
  private static final Duration WINDOW = Duration.ofMinutes(5);

  private final ActivityDataSource dataSource;
  /**
   * These five sources are kept only for getDependencies; fetchRecords reads none of them.
   */
  private final DozeModeDataSource censusSource;
  private final PhoneBootDataSource locationSource;
  private final PhoneShutdownSource timeSource;
  private final NoOpSignalSource preferenceSource;
  /**
   * Transition DAO taken from the repository at construction. fetchRecords casts it to
   * ActivityTransitionDaoImpl to run raw queries, so any other implementation fails with
   * ClassCastException.
   */
  private final ActivityTransitionDao database;

  public ActivityTransitionSignal(
      ActivityDataSource dataSource,
      DozeModeDataSource censusSource,
      PhoneBootDataSource locationSource,
      PhoneShutdownSource timeSource,
      NoOpSignalSource preferenceSource,
      CensusRepository database,
      AppEventLogger appEventLogger,
      AbstractEventLogger abstractEventLogger) {
    super(appEventLogger, abstractEventLogger);
    this.dataSource = dataSource;
    this.censusSource = censusSource;
    this.locationSource = locationSource;
    this.timeSource = timeSource;
    this.preferenceSource = preferenceSource;
    this.database = database.getTransitionDao();
  }

  /**
   * Maps the stored detectedActivity code to its ActivityType; used wherever a transition is
   * compared with the current activity.
   */
  public static ActivityType toActivity(ActivityTransitionEntity transition) {
    return ActivityType.fromCode(transition.detectedActivity);
  }

  /**
   * Returns the dominant activity, given the current activity if known, a list of transition events,
   * and the starting time of this group.
   */
  static Optional<ActivityType> getMajorityTimeActivity(
      Optional<ActivityType> currentActivity,
      List<ActivityTransitionEntity> transitions,
      ZonedDateTime startInstant) {
    // Time is credited only when an exit closes the enter it matches. The interval runs from the
    // last enter, or from startInstant for an activity already open when the group begins, to the
    // exit's timestamp. Example: start 10:00 with WALKING open, exit WALKING at 10:03, enter STILL
    // at 10:03 and exit STILL at 10:04 give WALKING 3 min and STILL 1 min, so WALKING is returned.
    Map<ActivityType, Duration> activityDurations = new EnumMap<>(ActivityType.class);
    Optional<Instant> enterInstant = Optional.of(startInstant.toInstant());
    for (ActivityTransitionEntity transition : transitions) {
      // With no open activity there is nothing to close, so an exit here is out of order and is
      // only logged. An enter falls through and opens a new interval below.
      if (!currentActivity.isPresent() || !enterInstant.isPresent()) {
        // 1 is an exit transition.
        if (transition.transition == 1) {
          LOGGER
              .c()
              .n(
                  "com/google/android/apps/cerebra/dunlin/signals/ActivityTransitionSignal",
                  "getMajorityTimeActivity",
                  257,
                  "ActivityTransitionSignal.java")
              .r("Found an EXIT event when expecting ENTER.");
        }
      } else if (transition.transition == 1
          && toActivity(transition) == currentActivity.get()) {
        Duration activityDuration = Duration.between(enterInstant.get(), transition.eventTimestamp);
        activityDurations.put(
            currentActivity.get(),
            activityDurations.getOrDefault(currentActivity.get(), Duration.ZERO)
                .plus(activityDuration));
      } else {
        // Reached for an exit of a different activity, or for an enter while another activity is
        // still open; neither adds time.
        LOGGER
            .c()
            .n(
                "com/google/android/apps/cerebra/dunlin/signals/ActivityTransitionSignal",
                "getMajorityTimeActivity",
                254,
                "ActivityTransitionSignal.java")
            .r("Found non-matching transition");
      }
      // 0 is an enter transition.
      if (transition.transition == 0) {
        currentActivity = Optional.of(toActivity(transition));
        enterInstant = Optional.of(transition.eventTimestamp);
      } else {
        // Any exit, matched or not, leaves no activity open, so later exits in the group are
        // treated as out of order.
        currentActivity = Optional.empty();
        enterInstant = Optional.empty();
      }
    }
    // An activity still open at the end of the group adds nothing. When no interval was closed the
    // map is empty and the result is Optional.empty.
    return activityDurations.entrySet().stream()
        .max(Comparator.comparing(EntryValueFunction3.INSTANCE))
        .map(EntryKeyFunction3.INSTANCE);
  }

  @Override
  public ImmutableSet getDependencies() {
    // Lists the five sources; the transition DAO is not among them.
    return ImmutableSet.F(dataSource, censusSource, locationSource, timeSource, preferenceSource);
  }

  @Override
  protected TimeSeries fetchRecords(ZonedDateTime startTime, ZonedDateTime endTime) {
    // Receives records in ascending window order: gap fills, group majorities and the final fill.
    ImmutableList.Builder outputs = ImmutableList.w();
    // Buckets are computed in the start time's zone.
    ZoneId zoneId = startTime.getZone();

    // Gather events.
    Instant startInstant = startTime.toInstant();
    // Fetches the latest event strictly before the range; at equal timestamps the enter (0) sorts
    // first. It gives the activity already under way when the range opens.
    RoomSQLiteQuery previousQuery =
        RoomSQLiteQuery.a(
            "SELECT * FROM ActivityTransitionEntity WHERE eventTimestamp < ? ORDER BY eventTimestamp DESC, transition ASC LIMIT 1",
            1);
    previousQuery.g(1, startInstant.toEpochMilli());
    ActivityTransitionDaoImpl previousDao = (ActivityTransitionDaoImpl) database;
    previousDao.db.g();
    Cursor previousCursor = previousDao.db.m(previousQuery);
    Optional<ActivityTransitionEntity> before;
    try {
      int idIndex = CursorUtil.g(previousCursor, "id");
      int versionIndex = CursorUtil.g(previousCursor, "dataSourceVersion");
      int timestampIndex = CursorUtil.g(previousCursor, "timestamp");
      int eventTimestampIndex = CursorUtil.g(previousCursor, "eventTimestamp");
      int activityIndex = CursorUtil.g(previousCursor, "detectedActivity");
      int transitionIndex = CursorUtil.g(previousCursor, "transition");
      int elapsedIndex = CursorUtil.g(previousCursor, "elapsedRealtimeNanos");
      // moveToFirst is false when nothing precedes the range, which leaves before empty.
      before =
          Optional.ofNullable(
              previousCursor.moveToFirst()
                  ? ActivityTransitionEntity.create(
                      previousCursor.getLong(idIndex),
                      previousCursor.getInt(versionIndex),
                      Instant.ofEpochMilli(previousCursor.getLong(timestampIndex)),
                      Instant.ofEpochMilli(previousCursor.getLong(eventTimestampIndex)),
                      previousCursor.getInt(activityIndex),
                      previousCursor.getInt(transitionIndex),
                      previousCursor.getLong(elapsedIndex))
                  : null);
    } finally {
      // Closed in finally so the cursor is released even if reading a row throws.
      previousCursor.close();
      previousQuery.c();
    }

    Instant endInstant = endTime.toInstant();
    // Fetches the earliest event at or after the end; at equal timestamps the exit (1) sorts
    // first. It is used only to decide whether the last activity runs on to endTime.
    RoomSQLiteQuery nextQuery =
        RoomSQLiteQuery.a(
            "SELECT * FROM ActivityTransitionEntity WHERE eventTimestamp >= ? ORDER BY eventTimestamp ASC, transition DESC LIMIT 1",
            1);
    nextQuery.g(1, endInstant.toEpochMilli());
    ActivityTransitionDaoImpl nextDao = (ActivityTransitionDaoImpl) database;
    nextDao.db.g();
    Cursor nextCursor = nextDao.db.m(nextQuery);
    Optional<ActivityTransitionEntity> after;
    try {
      int idIndex = CursorUtil.g(nextCursor, "id");
      int versionIndex = CursorUtil.g(nextCursor, "dataSourceVersion");
      int timestampIndex = CursorUtil.g(nextCursor, "timestamp");
      int eventTimestampIndex = CursorUtil.g(nextCursor, "eventTimestamp");
      int activityIndex = CursorUtil.g(nextCursor, "detectedActivity");
      int transitionIndex = CursorUtil.g(nextCursor, "transition");
      int elapsedIndex = CursorUtil.g(nextCursor, "elapsedRealtimeNanos");
      after =
          Optional.ofNullable(
              nextCursor.moveToFirst()
                  ? ActivityTransitionEntity.create(
                      nextCursor.getLong(idIndex),
                      nextCursor.getInt(versionIndex),
                      Instant.ofEpochMilli(nextCursor.getLong(timestampIndex)),
                      Instant.ofEpochMilli(nextCursor.getLong(eventTimestampIndex)),
                      nextCursor.getInt(activityIndex),
                      nextCursor.getInt(transitionIndex),
                      nextCursor.getLong(elapsedIndex))
                  : null);
    } finally {
      nextCursor.close();
      nextQuery.c();
    }

    // Exits sort before enters at the same timestamp.
    // The rest of the order does not matter as much.
    Instant rangeStart = startTime.toInstant();
    Instant rangeEnd = endTime.toInstant();
    // The range is half-open. Together with before (< start) and after (>= end), each stored event
    // belongs to at most one of the three queries.
    RoomSQLiteQuery rangeQuery =
        RoomSQLiteQuery.a(
            "SELECT * FROM ActivityTransitionEntity WHERE eventTimestamp >= ? AND eventTimestamp < ? ORDER BY eventTimestamp ASC, transition DESC",
            2);
    rangeQuery.g(1, rangeStart.toEpochMilli());
    rangeQuery.g(2, rangeEnd.toEpochMilli());
    ActivityTransitionDaoImpl rangeDao = (ActivityTransitionDaoImpl) database;
    rangeDao.db.g();
    Cursor rangeCursor = rangeDao.db.m(rangeQuery);
    List<ActivityTransitionEntity> events;
    try {
      int idIndex = CursorUtil.g(rangeCursor, "id");
      int versionIndex = CursorUtil.g(rangeCursor, "dataSourceVersion");
      int timestampIndex = CursorUtil.g(rangeCursor, "timestamp");
      int eventTimestampIndex = CursorUtil.g(rangeCursor, "eventTimestamp");
      int activityIndex = CursorUtil.g(rangeCursor, "detectedActivity");
      int transitionIndex = CursorUtil.g(rangeCursor, "transition");
      int elapsedIndex = CursorUtil.g(rangeCursor, "elapsedRealtimeNanos");
      // Sized to the row count so the list does not grow while reading.
      events = new ArrayList<>(rangeCursor.getCount());
      while (rangeCursor.moveToNext()) {
        events.add(
            ActivityTransitionEntity.create(
                rangeCursor.getLong(idIndex),
                rangeCursor.getInt(versionIndex),
                Instant.ofEpochMilli(rangeCursor.getLong(timestampIndex)),
                Instant.ofEpochMilli(rangeCursor.getLong(eventTimestampIndex)),
                rangeCursor.getInt(activityIndex),
                rangeCursor.getInt(transitionIndex),
                rangeCursor.getLong(elapsedIndex)));
      }
    } finally {
      rangeCursor.close();
      rangeQuery.c();
    }

    // Process gathered events to output dominant activities.
    Optional<ActivityType> currentActivity =
        before.map(SampleValueFunction.INSTANCE);
    // currentActivity starts from the event before the range and is empty when there is none.
    // groupedEvents holds the events of the window being built and prevEnter the last enter among
    // them. currentStart is the window the group is stamped with, and bucketStart is the next
    // window a gap fill would write.
    List<ActivityTransitionEntity> groupedEvents = new ArrayList<>();
    Optional<ActivityTransitionEntity> prevEnter = Optional.empty();
    ZonedDateTime currentStart = startTime;
    ZonedDateTime bucketStart = currentStart;
    for (ActivityTransitionEntity event : events) {
      // Each event is keyed by its time in zoneId, passed through truncateToGranularity with
      // WINDOW; equal keys put events in the same group.
      ZonedDateTime eventTimestamp =
          truncateToGranularity(
              event.eventTimestamp.atZone(zoneId),
              WINDOW);
      // An event in a later window closes the group. The group's majority, if any, is stamped at
      // the group's window, and currentStart moves one window on so gap fills start after it. The
      // last enter of the closed group becomes the activity carried into the next one.
      if (currentStart.isBefore(eventTimestamp) && !groupedEvents.isEmpty()) {
        Optional<ActivityType> maybeMajority =
            getMajorityTimeActivity(currentActivity, groupedEvents, currentStart);
        if (maybeMajority.isPresent()) {
          outputs.g(TimedRecord.create(currentStart, maybeMajority.get()));
          currentStart = currentStart.plus(WINDOW);
        }
        groupedEvents.clear();
        if (prevEnter.isPresent()) {
          currentActivity = prevEnter.map(SampleTimeFunction.INSTANCE);
        }
        prevEnter = Optional.empty();
        bucketStart = currentStart;
      }

      // Only the first event of a group can extend the carried activity. If that event is the
      // activity's exit, the activity ran unbroken, so every whole window before the event's
      // window is filled. Example: bucketStart 10:05 and an exit at 10:21 keyed to 10:20 write
      // 10:05, 10:10 and 10:15; 10:20 is left for the group's majority.
      if (currentActivity.isPresent() && groupedEvents.isEmpty()) {
        if (toActivity(event) == currentActivity.get()
            && event.transition == 1) {
          // Fill in the gap.
          while (bucketStart.isBefore(eventTimestamp)) {
            outputs.g(TimedRecord.create(bucketStart, currentActivity.get()));
            bucketStart = bucketStart.plus(WINDOW);
          }
        } else {
          // Any other first event means the carried activity cannot be assumed to last. It is
          // dropped, so the group's majority sees no open activity.
          currentActivity = Optional.empty();
        }
      }

      groupedEvents.add(event);
      if (event.transition == 0) {
        // Remembered so the next group starts with the activity this enter opened.
        prevEnter = Optional.of(event);
      }

      // The group's window follows its latest event, so the next check at the top of the loop
      // compares against that window.
      currentStart = eventTimestamp;
    }
    // Leftovers.
    if (!groupedEvents.isEmpty()) {
      Optional<ActivityType> maybeMajority =
          getMajorityTimeActivity(currentActivity, groupedEvents, currentStart);
      if (maybeMajority.isPresent()) {
        outputs.g(TimedRecord.create(currentStart, maybeMajority.get()));
        currentStart = currentStart.plus(WINDOW);
      }

      if (prevEnter.isPresent()) {
        currentActivity = prevEnter.map(SampleDurationFunction.INSTANCE);
      }
      // The end fill continues from the window after the last emitted majority.
      bucketStart = currentStart;
    }

    // Fill end with last orphaned event if applicable.
    if (after.isPresent()
        && after.get().transition == 1
        && currentActivity.isPresent()
        && toActivity(after.get()) == currentActivity.get()) {
      // Runs only when the first event after the range is the exit of the carried activity,
      // meaning the activity lasted to endTime. With no events in range, an activity open before
      // startTime fills every window from startTime. Example: bucketStart 11:40 and endTime 12:00
      // write 11:40, 11:45, 11:50 and 11:55.
      while (bucketStart.isBefore(endTime)) {
        outputs.g(TimedRecord.create(bucketStart, currentActivity.get()));
        bucketStart = bucketStart.plus(WINDOW);
      }
    }

    return TimeSeries.create(outputs.f(), WINDOW);
  }

  @Override
  public SignalType getSignalType() {
    return SignalType.ACTIVITY_TRANSITION_SIGNAL;
  }

  @Override
  public Duration getGranularity() {
    return WINDOW;
  }

  @Override
  public String getDescription() {
    return "Activity Transition";
  }
}
