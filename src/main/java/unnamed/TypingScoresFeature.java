/*
 * Feature data provider that turns stored typing sessions into a map of float scores, with
 * DEFAULT_SCORES (24 copies of -1) passed to the superclass as the fallback. fetchRangeData reads
 * every session row from the database into TypingSession objects. It groups them with
 * SessionKeyFunction and maps each group through EntryKeyFunction and HourlyAverageScoreFunction.
 * stabilityFor reports whether a range has fully passed according to the injected clock. The
 * constructor doesn't set database or clock; TypingScoresFeatureFactory assigns them right after
 * construction, and both must be set before either method runs.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepDatabase;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Provides the typing scores feature; defaults to a list of 24 entries of -1. */
public final class TypingScoresFeature extends AbstractFeatureDataProvider {
    public static final int VERSION = 0;

    /**
     * Collections.nCopies gives 24 Float values of -1.0f, copied into one list.
     */
    static final ImmutableList DEFAULT_SCORES = ImmutableList.copyOf(Collections.nCopies(24, -1f));

    SleepDatabase database;
    Clock clock;

    public TypingScoresFeature(
            DataSourceContext dataSourceContext,
            ModelOwner modelOwner,
            FirstLaunchFlags appFirstTimes) {
        super(dataSourceContext, modelOwner, DEFAULT_SCORES, appFirstTimes);
    }

    @Override
    protected final ListenableFuture stabilityFor(DateRange dateRange) {
        // True only when today's date in the system default zone is after the range's end date: a
        // range ending today is not yet stable, while one ending yesterday is.
        return Futures.immediateResult(
                clock.currentDate(ZoneId.systemDefault()).isAfter((ChronoLocalDate) dateRange.end()));
    }

    @Override
    protected final Stability defaultStability() {
        return Stability.STABLE;
    }

    @Override
    protected final Map fetchRangeData(DateRange range) {
        SleepDao dao = database.getDao();
        // Get all TypingSessionEntity ordered by id ascending.
        RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM TypingSessionEntity ORDER BY id ASC", 0);
        // The DAO is cast to TypingSessionDao to reach its db handle.
        // assertNotSuspendingTransaction is called before the query, which returns its Cursor on
        // the calling thread.
        TypingSessionDao daoImpl = (TypingSessionDao) dao;
        daoImpl.db.assertNotSuspendingTransaction();
        Cursor cursor = daoImpl.db.query(query);

        List typingSessions;
        try {
            // Column indexes are looked up by name once, before the loop, so each row is then read
            // by position.
            int idColumn = CursorUtil.columnIndex(cursor, "id");
            int timestampColumn = CursorUtil.columnIndex(cursor, "timestamp");
            int versionColumn = CursorUtil.columnIndex(cursor, "version");
            int eventTimestampColumn = CursorUtil.columnIndex(cursor, "eventTimestamp");
            int durationColumn = CursorUtil.columnIndex(cursor, "duration");
            int typingEventCountColumn = CursorUtil.columnIndex(cursor, "typingEventCount");
            int charsAddedColumn = CursorUtil.columnIndex(cursor, "charsAdded");
            int charsRemovedColumn = CursorUtil.columnIndex(cursor, "charsRemoved");
            int deletionsAfterInsertionsColumn = CursorUtil.columnIndex(cursor, "deletionsAfterInsertions");
            int averageIntervalColumn = CursorUtil.columnIndex(cursor, "averageIntervalBetweenEvents");
            int combinedScoreColumn = CursorUtil.columnIndex(cursor, "combinedScore");
            int timezoneColumn = CursorUtil.columnIndex(cursor, "timezone");
            typingSessions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // Timestamps are stored as epoch milliseconds, while duration and
                // averageIntervalBetweenEvents are stored as nanoseconds; a stored duration of
                // 1500000000 becomes 1.5 seconds.
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampColumn));
                int version = cursor.getInt(versionColumn);
                Instant eventTimestamp = Instant.ofEpochMilli(cursor.getLong(eventTimestampColumn));
                Duration duration = Duration.ofNanos(cursor.getLong(durationColumn));
                long typingEventCount = cursor.getLong(typingEventCountColumn);
                long charsAdded = cursor.getLong(charsAddedColumn);
                long charsRemoved = cursor.getLong(charsRemovedColumn);
                long deletionsAfterInsertions = cursor.getLong(deletionsAfterInsertionsColumn);
                Duration averageIntervalBetweenEvents = Duration.ofNanos(cursor.getLong(averageIntervalColumn));
                double combinedScore = cursor.getDouble(combinedScoreColumn);
                String timezoneName = cursor.getString(timezoneColumn);
                ZoneId timezone;
                // A null or empty timezone becomes null here and then fails the Null timezone
                // check below, which aborts the whole fetch. A non-empty name that isn't a valid
                // zone id makes ZoneId.of throw instead.
                if (Strings.isNullOrEmpty(timezoneName)) {
                    timezone = null;
                } else {
                    timezone = ZoneId.of(timezoneName);
                }

                // Each row goes through a TypingSessionPartial, whose null checks and
                // missing-property check run before a TypingSession is created. One rejected row
                // throws out of the loop, and no map is returned.
                TypingSessionPartial builder = new TypingSessionPartial();
                builder.id = id;
                if (timestamp == null) {
                    throw new NullPointerException("Null timestamp");
                }
                builder.timestamp = timestamp;
                builder.version = version;
                if (eventTimestamp == null) {
                    throw new NullPointerException("Null eventTimestamp");
                }
                builder.eventTimestamp = eventTimestamp;
                if (duration == null) {
                    throw new NullPointerException("Null duration");
                }
                builder.duration = duration;
                builder.typingEventCount = typingEventCount;
                builder.charsAdded = charsAdded;
                builder.charsRemoved = charsRemoved;
                builder.deletionsAfterInsertions = deletionsAfterInsertions;
                if (averageIntervalBetweenEvents == null) {
                    throw new NullPointerException("Null averageIntervalBetweenEvents");
                }
                builder.averageIntervalBetweenEvents = averageIntervalBetweenEvents;
                builder.combinedScore = combinedScore;
                if (timezone == null) {
                    throw new NullPointerException("Null timezone");
                }
                builder.timezone = timezone;

                // Missing names are appended in field order, giving a message of the form Missing
                // required properties: version combinedScore.
                String missing = "";
                if (builder.id == null) {
                    missing = " id";
                }
                if (builder.timestamp == null) {
                    missing = missing.concat(" timestamp");
                }
                if (builder.version == null) {
                    missing = String.valueOf(missing).concat(" version");
                }
                if (builder.eventTimestamp == null) {
                    missing = String.valueOf(missing).concat(" eventTimestamp");
                }
                if (builder.duration == null) {
                    missing = String.valueOf(missing).concat(" duration");
                }
                if (builder.typingEventCount == null) {
                    missing = String.valueOf(missing).concat(" typingEventCount");
                }
                if (builder.charsAdded == null) {
                    missing = String.valueOf(missing).concat(" charsAdded");
                }
                if (builder.charsRemoved == null) {
                    missing = String.valueOf(missing).concat(" charsRemoved");
                }
                if (builder.deletionsAfterInsertions == null) {
                    missing = String.valueOf(missing).concat(" deletionsAfterInsertions");
                }
                if (builder.averageIntervalBetweenEvents == null) {
                    missing = String.valueOf(missing).concat(" averageIntervalBetweenEvents");
                }
                if (builder.combinedScore == null) {
                    missing = String.valueOf(missing).concat(" combinedScore");
                }
                if (builder.timezone == null) {
                    missing = String.valueOf(missing).concat(" timezone");
                }
                if (!missing.isEmpty()) {
                    String properties = String.valueOf(missing);
                    throw new IllegalStateException(properties.length() != 0
                            ? "Missing required properties:".concat(properties)
                            : new String("Missing required properties:"));
                }
                typingSessions.add(new TypingSession(
                        builder.id.longValue(),
                        builder.timestamp,
                        builder.version.intValue(),
                        builder.eventTimestamp,
                        builder.duration,
                        builder.typingEventCount.longValue(),
                        builder.charsAdded.longValue(),
                        builder.charsRemoved.longValue(),
                        builder.deletionsAfterInsertions.longValue(),
                        builder.averageIntervalBetweenEvents,
                        builder.combinedScore.doubleValue(),
                        builder.timezone));
            }
        } finally {
            // Runs even when a row throws, closing the cursor and releasing the acquired query.
            cursor.close();
            query.release();
        }

        // Group the sessions by key, then turn every group into one map entry.
        Map hourlyAverageScoresByDay =
                (Map) (((Map) typingSessions.stream()
                                        .collect(Collectors.groupingBy(SessionKeyFunction.INSTANCE)))
                                        .entrySet()).stream()
                        .collect(
                                Collectors.toMap(
                                        EntryKeyFunction.INSTANCE, HourlyAverageScoreFunction.INSTANCE));

        // An empty table gives an empty map. Collectors.toMap throws IllegalStateException if
        // EntryKeyFunction yields the same key for two groups, and groupingBy rejects a null group
        // key with NullPointerException.
        return hourlyAverageScoresByDay;
    }

    @Override
    public final String getPopulationName() {
        return "typing_scores";
    }

    @Override
    public final Class getTaskType() {
        // Each score value is a Float, matching the entries of DEFAULT_SCORES.
        return Float.class;
    }
}
