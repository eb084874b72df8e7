/*
 * Binds a PhoneUnlock into an abort-on-conflict insert of its id and timestamp.
 */
package unnamed;

final class PhoneUnlockInsertAdapter extends InsertionAdapter {
    public PhoneUnlockInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, so 0 stands for no id. A constraint conflict
        // aborts the statement.
        return "INSERT OR ABORT INTO `PhoneUnlockEntity` (`id`,`timestamp`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(final SqliteStatement statement, final Object o) {
        final PhoneUnlock phoneUnlock = (PhoneUnlock)o;
        statement.bindLong(1, phoneUnlock.getId());
        // Stored as epoch milliseconds; toEpochMilli drops any sub-millisecond part.
        statement.bindLong(2, phoneUnlock.getTimestamp().toEpochMilli());
    }
}
