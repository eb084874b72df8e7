package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The data depot's access to the DeviceEventEntity table, where the device events (boot, shutdown,
 * reboot, doze start and stop) are stored.
 */
public final class SessionContext {
    private final RoomDatabase db;
    private final InsertionAdapter insertAdapter;

    public SessionContext(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new InsertionAdapter(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `DeviceEventEntity` (`id`,`timestamp`,`eventType`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportStatement statement, Object value) {
                Event event = (Event) value;
                statement.bindLong(1, 0L);
                statement.bindLong(2, event.timestamp.toEpochMilli());
                statement.bindLong(3, event.type.value);
            }
        };
    }

    /** Stores the event; returns its row id, or -1 when no row was stored. */
    public final long insert(Event event) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long rowId = insertAdapter.insertAndReturnId(event);
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the stored events of the given types. */
    public final void deleteByTypes(List<EventType> types) {
        String placeholders = String.join(",", Collections.nCopies(types.size(), "?"));
        SupportStatement statement = db.compileStatement("DELETE FROM DeviceEventEntity WHERE eventType IN (" + placeholders + ")");
        for (int i = 0; i < types.size(); i++) {
            statement.bindLong(i + 1, types.get(i).value);
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteEventsOfTypes(List<EventType> types) {
        deleteByTypes(types);
    }
}
