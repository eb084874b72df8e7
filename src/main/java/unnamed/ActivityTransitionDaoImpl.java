/*
 * Prepared statements for the ActivityTransitionEntity table: an insert that binds all seven
 * fields of an entity, and a delete that empties the table. Both adapters use the database given
 * to the constructor.
 */
package unnamed;

/** The statements of the ActivityTransitionEntity table, each made once per database. */
public final class ActivityTransitionDaoImpl implements ActivityTransitionDao {
    public final RoomDatabase db;
    public final InsertionAdapter insertAdapter;
    public final EntityAdapter deleteAllStatement;

    public ActivityTransitionDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new InsertionAdapter(db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so a built entity gets an id assigned by
                // the database. OR ABORT fails the statement on a conflict.
                return "INSERT OR ABORT INTO `ActivityTransitionEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`detectedActivity`,`transition`,`elapsedRealtimeNanos`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object value) {
                // Bind positions 1 to 7 match the column order in the query, so adding a column
                // means changing both.
                ActivityTransitionEntity entity = (ActivityTransitionEntity) value;
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dataSourceVersion);
                // Both Instants are written as epoch milliseconds, which drops any sub-millisecond
                // part. A null Instant throws here.
                statement.bindLong(3, entity.timestamp.toEpochMilli());
                statement.bindLong(4, entity.eventTimestamp.toEpochMilli());
                statement.bindLong(5, entity.detectedActivity);
                statement.bindLong(6, entity.transition);
                // Written unchanged, in nanoseconds, unlike the two timestamps.
                statement.bindLong(7, entity.elapsedRealtimeNanos);
            }
        };
        this.deleteAllStatement = new EntityAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActivityTransitionEntity";
            }
        };
    }
}
