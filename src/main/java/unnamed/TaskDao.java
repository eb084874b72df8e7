package unnamed;

import java.util.List;

/**
 * Reads the to-do tasks of the data depot (ContributionTaskEntity). TaskDatabaseImpl implements
 * it; its adapters write and clear the table.
 */
public interface TaskDao {
    /** Every stored task, in the order of their ids. */
    List<TaskEntity> getAll();
}
