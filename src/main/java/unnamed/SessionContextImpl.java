/*
 * Implements the device event DAO over a RoomDatabase. insert binds an event through a prepared
 * insertion adapter, and deleteByTypes builds an IN clause with one placeholder per type. Each
 * write runs in a transaction that commits only when its statement returns without throwing.
 * deleteBefore holds a timestamp-threshold statement for callers to run.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The statements of the DeviceEventEntity table, where the device events (boot, shutdown, reboot,
 * doze start and stop) are stored.
 */
public final class SessionContextImpl implements SessionContext {
    public final RoomDatabase database;
    private final InsertionAdapter insertAdapter;
    // The events older than the cleanup's threshold, in epoch milliseconds.
    public final EntityAdapter deleteBefore;

    public SessionContextImpl(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new InsertionAdapter(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `DeviceEventEntity` (`id`,`timestamp`,`eventType`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object value) {
                Event event = (Event) value;
                // Binding 0 makes nullif yield NULL, so SQLite assigns a fresh id to each row.
                statement.bindLong(1, 0L);
                // Stored as epoch milliseconds and as the type's numeric value, which are what the
                // timestamp comparison and deleteByTypes match against.
                statement.bindLong(2, event.timestamp.toEpochMilli());
                statement.bindLong(3, event.type.value);
            }
        };
        this.deleteBefore = new EntityAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DeviceEventEntity WHERE timestamp < ?";
            }
        };
    }

    @Override
    public final long insert(Event event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertAdapter.insertAndReturnId(event);
            // Marked successful only after the insert returns, so a throwing insert is rolled back
            // by endTransaction.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByTypes(List<EventType> types) {
        // For three types this gives "?,?,?", and an empty list gives "IN ()".
        String placeholders = String.join(",", Collections.nCopies(types.size(), "?"));
        SqliteStatement statement = database.compileStatement("DELETE FROM DeviceEventEntity WHERE eventType IN (" + placeholders + ")");
        for (int i = 0; i < types.size(); i++) {
            // Statement indexes start at 1, so the type at list index i binds to i + 1.
            statement.bindLong(i + 1, types.get(i).value);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
