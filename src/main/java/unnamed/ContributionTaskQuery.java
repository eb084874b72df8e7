/*
 * A Callable that runs the given Room query on the DAO's database and turns each cursor row into a
 * TaskEntity through TaskDatabaseImpl.readAll.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

/** Runs a query over ContributionTaskEntity and reads its rows as to-do tasks. */
public final class ContributionTaskQuery implements Callable<List<TaskEntity>> {
    private final TaskDatabaseImpl dao;
    private final RoomSQLiteQuery query;

    public ContributionTaskQuery(TaskDatabaseImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<TaskEntity> call() {
        Cursor cursor = dao.database.query(query);
        try {
            return TaskDatabaseImpl.readAll(cursor);
        } finally {
            cursor.close();
        }
    }
}
