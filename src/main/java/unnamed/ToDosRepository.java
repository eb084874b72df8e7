package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The data depot as the to-do page reads it, with the executor its lookups run on.
 */
public final class ToDosRepository {
  public final DataDepotDatabase database;
  public final Executor executor;

  public ToDosRepository(DataDepotDatabase database, Executor executor) {
    this.database = database;
    this.executor = executor;
  }

  /** The stored ACTED events of the notification: the taps that opened the app through it. */
  public List findActedEvents(String notificationId) {
    return database.notificationEventDao()
        .queryEvents(TaskKind.NOTIFICATION, notificationId, NotificationEventState.ACTED);
  }
}
