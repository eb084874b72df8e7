/*
 * Reads every sleep segment row, ordered by segment start, into SegmentTimeRange values. For each
 * cursor row it converts the epoch-millisecond columns to instants and fills a
 * SleepSegmentEntityBuilder. It then checks that every field is set and builds the result from the
 * builder's fields. The constructor also creates the insert, clear and older-than delete
 * statements on the same database, but keeps only the database.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class SleepSegmentDaoImpl implements SleepSegmentDao {
    /**
     * The Room database that every query here runs on.
     */
    private final RoomDatabase __db;

    public SleepSegmentDaoImpl(final RoomDatabase database) {
        super();
        this.__db = database;
        new SleepSegmentInsertAdapter(database);
        new SleepSegmentClearQuery(database);
        new SleepSegmentDeleteOlderThanQuery(database);
    }

    @Override
    public final List<SegmentTimeRange> getSleepSegments() {
        // Acquires a statement with zero arguments; it is released in the finally block together
        // with the cursor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SleepSegmentEntity ORDER BY segmentStartTimestamp ASC", 0);
        // Room's check that this blocking query is not running inside a suspending transaction; it
        // must come before the query opens.
        this.__db.assertNotSuspendingTransaction();
        final Cursor cursor = this.__db.query(statement);
        try {
            // Column indexes are looked up once by name before the loop. A missing column throws
            // before any row is read.
            final int dataSourceVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dataSourceVersion");
            final int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int segmentStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "segmentStartTimestamp");
            final int segmentEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "segmentEndTimestamp");
            // Presized to the row count, so an empty table yields an empty list, not null.
            final ArrayList list = new ArrayList<SegmentTimeRange>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int dataSourceVersion = cursor.getInt(dataSourceVersionColumn);
                // Columns are read as epoch milliseconds, the unit the insert adapter writes.
                final Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampColumn));
                final Instant segmentStart = Instant.ofEpochMilli(cursor.getLong(segmentStartColumn));
                final Instant segmentEnd = Instant.ofEpochMilli(cursor.getLong(segmentEndColumn));
                final SleepSegmentEntityBuilder sleepSegmentEntityBuilder = new SleepSegmentEntityBuilder();
                sleepSegmentEntityBuilder.dataSourceVersion = dataSourceVersion;
                if (timestamp == null) {
                    throw new NullPointerException("Null timestamp");
                }
                sleepSegmentEntityBuilder.timestamp = timestamp;
                if (segmentStart == null) {
                    throw new NullPointerException("Null segmentStartTimestamp");
                }
                sleepSegmentEntityBuilder.segmentStartTimestamp = segmentStart;
                if (segmentEnd == null) {
                    throw new NullPointerException("Null segmentEndTimestamp");
                }
                sleepSegmentEntityBuilder.segmentEndTimestamp = segmentEnd;
                String missing = "";
                // Each unset field's name is appended with a leading space. If only timestamp is
                // missing, the message reads "Missing required properties: timestamp".
                if (sleepSegmentEntityBuilder.dataSourceVersion == null) {
                    missing = "".concat(" dataSourceVersion");
                }
                if (sleepSegmentEntityBuilder.timestamp == null) {
                    missing = String.valueOf(missing).concat(" timestamp");
                }
                if (sleepSegmentEntityBuilder.segmentStartTimestamp == null) {
                    missing = String.valueOf(missing).concat(" segmentStartTimestamp");
                }
                if (sleepSegmentEntityBuilder.segmentEndTimestamp == null) {
                    missing = String.valueOf(missing).concat(" segmentEndTimestamp");
                }
                if (!missing.isEmpty()) {
                    final String missingProperties = String.valueOf(missing);
                    String message;
                    if (missingProperties.length() != 0) {
                        message = "Missing required properties:".concat(missingProperties);
                    } else {
                        message = new String("Missing required properties:");
                    }
                    throw new IllegalStateException(message);
                }
                // Each row becomes one SegmentTimeRange, added in cursor order, so the list stays
                // sorted by segment start.
                list.add(new SegmentTimeRange(sleepSegmentEntityBuilder.dataSourceVersion, sleepSegmentEntityBuilder.timestamp, sleepSegmentEntityBuilder.segmentStartTimestamp, sleepSegmentEntityBuilder.segmentEndTimestamp));
            }
            return (List<SegmentTimeRange>)list;
        }
        finally {
            // Runs on every exit, including a throw from a column lookup or a builder check, so
            // the cursor and the pooled statement are always given back.
            cursor.close();
            statement.release();
        }
    }
}
