/*
 * Holds the Room database plus two delete statements for task runs, one by timestamp bound and one
 * by task id; TaskRunLoader reads rows through the same database field.
 */
package unnamed;

public final class TaskRunDaoImpl implements TaskRunDao {

    public final RoomDatabase database;
    public final EntityAdapter deleteOlderThanQuery;
    public final EntityAdapter deleteByTaskIdQuery;

    public TaskRunDaoImpl(RoomDatabase roomdatabase) {
        database = roomdatabase;
        new TaskRunInsertAdapter(roomdatabase);
        new TaskRunDeleteAllQuery(roomdatabase);
        deleteOlderThanQuery = new TaskRunDeleteOlderThanQuery(roomdatabase);
        deleteByTaskIdQuery = new TaskRunDeleteByTaskIdQuery(roomdatabase);
    }
}
