/*
 * Statement that clears the whole TaskRunEntity table, with no parameters.
 */
package unnamed;

final class TaskRunDeleteAllQuery extends EntityAdapter {
    public TaskRunDeleteAllQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TaskRunEntity";
    }
}
