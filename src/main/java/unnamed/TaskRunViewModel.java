package unnamed;

/**
 * The stored task runs of the data depot, newest first, for the developer settings' list.
 */
public final class TaskRunViewModel extends BaseViewModel {

  public final LiveData taskRuns;

  public TaskRunViewModel(CensusRepository database) {
    TaskRunDaoImpl dao = (TaskRunDaoImpl) database.taskRunDao();
    RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM TaskRunEntity ORDER BY id DESC", 0);
    this.taskRuns = dao.database.c.c(new String[] {"TaskRunEntity"}, new TaskRunLoader(dao, query));
  }
}
