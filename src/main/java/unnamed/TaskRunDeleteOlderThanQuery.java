/*
 * Statement deleting TaskRunEntity rows whose timestamp is strictly below the bound parameter.
 */
package unnamed;

final class TaskRunDeleteOlderThanQuery extends EntityAdapter {
    public TaskRunDeleteOlderThanQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TaskRunEntity WHERE timestamp < ?";
    }
}
