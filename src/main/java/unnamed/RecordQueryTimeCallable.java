/*
 * Stores a row holding the query id and the tracker clock's current time. The insert runs inside
 * one database transaction.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Callable;

/** Records when a query took place, in the database. */
final class RecordQueryTimeCallable implements Callable<Void> {
  private final CollectionQueryTracker store;
  private final QueryId query;

  RecordQueryTimeCallable(CollectionQueryTracker store, QueryId query) {
    this.store = store;
    this.query = query;
  }

  @Override
  public Void call() {
    CollectionDao database = store.database;
    FederatedAnalyticsCollectionEntityBuilder detached =
        FederatedAnalyticsCollectionEntity.builder();
    detached.setQueryId(query);
    detached.setLastQueryTime(Optional.of(store.clock.now()));
    FederatedAnalyticsCollectionEntity entity = detached.build();
    FederatedAnalyticsCollectionDao daoImpl = (FederatedAnalyticsCollectionDao) database;
    daoImpl.database.assertNotSuspendingTransaction();
    // The insert is committed only when it returns normally. If setTransactionSuccessful is never
    // reached, endTransaction in the finally block rolls the transaction back.
    daoImpl.database.beginTransaction();
    try {
      daoImpl.insertAdapter.insert(entity);
      daoImpl.database.setTransactionSuccessful();
    } finally {
      daoImpl.database.endTransaction();
    }

    return null;
  }
}
