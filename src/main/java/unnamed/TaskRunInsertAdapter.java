/*
 * Inserts one TaskRunEntity per call; createQuery lists the ten columns and bind fills parameters
 * 1 to 10 in that order.
 */
package unnamed;

final class TaskRunInsertAdapter extends InsertionAdapter {
    public TaskRunInsertAdapter(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, and OR ABORT fails the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `TaskRunEntity` (`id`,`timestamp`,`taskId`,`reportsGenerated`,`reportsLogged`,`reportTimeRangeStart`,`reportTimeRangeEnd`,`runTimeStart`,`runTimeEnd`,`errorEncountered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement supportstatement, Object obj) {
        obj = (TaskRunEntity) obj;
        supportstatement.bindLong(1, ((TaskRunEntity) (obj)).id);
        // Every Instant is bound as epoch milliseconds, which TaskRunLoader turns back with
        // Instant.ofEpochMilli; all five instants must be non-null here.
        supportstatement.bindLong(2, ((TaskRunEntity) (obj)).timestamp.toEpochMilli());
        // taskId and errorEncountered may be null here and are then bound as SQL NULL.
        if (((TaskRunEntity) (obj)).taskId == null) {
            supportstatement.bindNull(3);
        } else {
            supportstatement.bindString(3, ((TaskRunEntity) (obj)).taskId);
        }
        supportstatement.bindLong(4, ((TaskRunEntity) (obj)).reportsGenerated);
        supportstatement.bindLong(5, ((TaskRunEntity) (obj)).reportsLogged);
        supportstatement.bindLong(6, ((TaskRunEntity) (obj)).reportTimeRangeStart.toEpochMilli());
        supportstatement.bindLong(7, ((TaskRunEntity) (obj)).reportTimeRangeEnd.toEpochMilli());
        supportstatement.bindLong(8, ((TaskRunEntity) (obj)).runTimeStart.toEpochMilli());
        supportstatement.bindLong(9, ((TaskRunEntity) (obj)).runTimeEnd.toEpochMilli());
        if (((TaskRunEntity) (obj)).errorEncountered == null) {
            supportstatement.bindNull(10);
        } else {
            supportstatement.bindString(10, ((TaskRunEntity) (obj)).errorEncountered);
        }
    }
}
