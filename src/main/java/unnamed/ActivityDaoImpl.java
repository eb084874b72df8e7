/*
 * Prepared SQL for the ActivityEntity table. The insert binds an entity's six fields in column
 * order, one statement deletes every row, and the other deletes rows below a timestamp bound.
 * Instants are stored as epoch milliseconds, so that bound must use the same unit.
 */
package unnamed;

/** The statements of the ActivityEntity table, each made once per database. */
public final class ActivityDaoImpl implements ActivityDao {
    public final RoomDatabase db;
    // The same database, under the name the cleanup job reads.
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final EntityAdapter deleteAllStatement;
    // The rows older than the cleanup's threshold, in epoch milliseconds.
    public final EntityAdapter deleteBefore;

    public ActivityDaoImpl(RoomDatabase db) {
        this.db = db;
        this.database = db;
        this.insertAdapter = new InsertionAdapter(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0, as the builder leaves it, as NULL, which SQLite
                // replaces with a new row id for an integer primary key. An id of 7 is written as
                // 7. OR ABORT fails the statement on a conflict.
                return "INSERT OR ABORT INTO `ActivityEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`detectedActivity`,`confidence`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object value) {
                // Bind positions 1 to 6 follow the column list of the query, so reorder both
                // together. A null Instant throws NullPointerException at toEpochMilli.
                ActivityEntity entity = (ActivityEntity) value;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dataSourceVersion);
                statement.bindLong(3, entity.timestamp.toEpochMilli());
                statement.bindLong(4, entity.eventTimestamp.toEpochMilli());
                statement.bindLong(5, entity.detectedActivity);
                statement.bindLong(6, entity.confidence);
            }
        };
        this.deleteAllStatement = new EntityAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActivityEntity";
            }
        };
        this.deleteBefore = new EntityAdapter(db) {
            @Override
            public String createQuery() {
                // The comparison is strict: a row whose timestamp equals the bound is kept.
                return "DELETE FROM ActivityEntity WHERE timestamp < ?";
            }
        };
    }
}
