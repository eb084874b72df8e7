/*
 * Builds the insert, clear and older-than delete statements for phone unlocks on one Room
 * database. Only the older-than delete is kept in a field.
 */
package unnamed;

public final class PhoneUnlockDao implements PhoneUnlockDaoInterface {
    public final RoomDatabase database;
    public final EntityAdapter deleteOlderThanQuery;

    public PhoneUnlockDao(final RoomDatabase database) {
        this.database = database;
        new PhoneUnlockInsertAdapter(database);
        new PhoneUnlockClearQuery(database);
        this.deleteOlderThanQuery = new PhoneUnlockDeleteOlderThanQuery(database);
    }
}
