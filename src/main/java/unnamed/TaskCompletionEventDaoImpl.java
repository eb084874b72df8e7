/*
 * Deletes stored task completion events with exactly a given timestamp through a statement
 * compiled on the Room database, returning the number of deleted rows.
 */
package unnamed;

/**
 * The data depot's TaskCompletionEventDao.
 */
public final class TaskCompletionEventDaoImpl implements TaskCompletionEventDao {
    public final RoomDatabase database;

    public TaskCompletionEventDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public int deleteByTimestamp(long timestamp) {
        database.assertNotSuspendingTransaction();
        SqliteStatement statement = database.compileStatement("DELETE FROM TaskCompletionEventEntity WHERE timestamp = ?");
        // The timestamp binds to the one placeholder, index 1; every row with that exact value
        // goes, e.g. two events sharing a timestamp are both deleted and 2 is returned.
        statement.bindLong(1, timestamp);
        return statement.executeUpdateDelete();
    }
}
