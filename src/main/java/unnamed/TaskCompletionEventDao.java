package unnamed;

/**
 * The DAO of the stored task completion events (TaskCompletionEventEntity), which the upload
 * worker reads in order and deletes once uploaded.
 */
public interface TaskCompletionEventDao {
    /** Deletes the events of the time; returns how many there were. */
    int deleteByTimestamp(long timestamp);
}
