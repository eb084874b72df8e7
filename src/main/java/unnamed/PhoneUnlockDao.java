package unnamed;

/**
 * Only the older-than purge statement is kept as a field for later calls.
 */
public final class PhoneUnlockDao implements PhoneUnlockQueries {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteOlderThanQuery;

    public PhoneUnlockDao(final RoomDatabase database) {
        this.database = database;
        new PhoneUnlockInsertAdapter(database);
        new PhoneUnlockClearQuery(database);
        this.deleteOlderThanQuery = new PhoneUnlockDeleteOlderThanQuery(database);
    }
}
