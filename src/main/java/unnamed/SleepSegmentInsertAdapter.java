/*
 * Binds a SegmentTimeRange into an insert of the four sleep segment columns.
 */
package unnamed;

final class SleepSegmentInsertAdapter extends InsertionAdapter {
    public SleepSegmentInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of failing. No id column is
        // listed, so the row id is left to the table.
        return "INSERT OR IGNORE INTO `SleepSegmentEntity` (`dataSourceVersion`,`timestamp`,`segmentStartTimestamp`,`segmentEndTimestamp`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object o) {
        final SegmentTimeRange segmentTimeRange = (SegmentTimeRange)o;
        statement.bindLong(1, segmentTimeRange.segmentId);
        // All three instants are written as epoch milliseconds, matching how the DAO reads them
        // back with Instant.ofEpochMilli.
        statement.bindLong(2, segmentTimeRange.timestamp.toEpochMilli());
        statement.bindLong(3, segmentTimeRange.segmentStartTimestamp.toEpochMilli());
        statement.bindLong(4, segmentTimeRange.segmentEndTimestamp.toEpochMilli());
    }
}
