/*
 * Statement deleting every TaskRunEntity row whose taskId equals its single parameter.
 */
package unnamed;

final class TaskRunDeleteByTaskIdQuery extends EntityAdapter {
    public TaskRunDeleteByTaskIdQuery(RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TaskRunEntity WHERE taskId = ?";
    }
}
