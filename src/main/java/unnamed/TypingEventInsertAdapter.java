/*
 * Inserts one TypingEventEntity per call; bind fills the eight parameters in createQuery's column
 * order, converting the timestamp to epoch milliseconds and the event type to its stored form.
 */
package unnamed;

final class TypingEventInsertAdapter extends InsertionAdapter {
    public TypingEventInsertAdapter(RoomDatabase room) {
        super(room);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, and OR ABORT fails the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `TypingEventEntity` (`id`,`dataSourceVersion`,`timestamp`,`packageName`,`className`,`charsAdded`,`charsRemoved`,`eventType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement supportstatement, Object obj) {
        obj = (TypingEventEntity) obj;
        supportstatement.bindLong(1, ((TypingEventEntity) (obj)).getId());
        supportstatement.bindLong(2, ((TypingEventEntity) (obj)).getDataSourceVersion());
        supportstatement.bindLong(3, ((TypingEventEntity) (obj)).getTimestamp().toEpochMilli());
        // Null package or class names are bound as SQL NULL.
        if (((TypingEventEntity) (obj)).getPackageName() == null) {
            supportstatement.bindNull(4);
        } else {
            supportstatement.bindString(4, ((TypingEventEntity) (obj)).getPackageName());
        }
        if (((TypingEventEntity) (obj)).getClassName() == null) {
            supportstatement.bindNull(5);
        } else {
            supportstatement.bindString(5, ((TypingEventEntity) (obj)).getClassName());
        }
        supportstatement.bindLong(6, ((TypingEventEntity) (obj)).getCharsAdded());
        supportstatement.bindLong(7, ((TypingEventEntity) (obj)).getCharsRemoved());
        // The event type is stored 1-based; 0 means unset.
        int eventType = ((TypingEventEntity) (obj)).getEventType();
        // Shifts down by one, e.g. event type 1 is stored as 0 and 3 as 2.
        int storedEventType = eventType - 1;
        if (eventType == 0) {
            // An unset event type throws NullPointerException before parameter 8 is bound, though
            // parameters 1 to 7 are already set.
            throw null;
        }
        supportstatement.bindLong(8, storedEventType);
    }
}
