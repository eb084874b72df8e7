/*
 * Exposes every NotificationEventEntity row, ordered by ascending ID, as observable LiveData built
 * from the repository's notification event DAO.
 */
package unnamed;

/**
 * LiveData for NotificationEvent table.
 */
public final class NotificationEventLiveData extends BaseViewModel {

  public final LiveData notificationEvents;

  public NotificationEventLiveData(CensusRepository baseDatabase) {
    NotificationEventDao notificationEventDao = baseDatabase.notificationEventDao();
    // The query has no bind arguments, hence the count of 0.
    RoomSQLiteQuery query = RoomSQLiteQuery.a("SELECT * FROM NotificationEventEntity ORDER BY id ASC", 0);
    // The table name list names which table's changes should re-run the query callable.
    this.notificationEvents = ((NotificationEventDaoImpl) notificationEventDao)
        .database.c
        .c(new String[]{"NotificationEventEntity"},
            new NotificationEventQueryCallable((NotificationEventDaoImpl) notificationEventDao,
                query));
  }
}
