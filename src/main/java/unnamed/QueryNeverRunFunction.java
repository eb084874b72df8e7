/*
 * Decides whether a query may run. A collection that allows sampling with replacement always
 * passes. Otherwise the query passes only if the collection table has no row for its formatted id.
 * The row is read through a Room statement, and the cursor and statement are released in the
 * finally block even if reading fails.
 */
package unnamed;

import android.database.Cursor;

import java.time.Instant;
import java.util.Optional;

/** Returns true if the collection allows repeated queries or the query was never run. */
final class QueryNeverRunFunction implements ResultTransform<Boolean, Boolean> {
  private final CollectionQueryTracker store;
  private final QueryId query;

  QueryNeverRunFunction(CollectionQueryTracker store, QueryId query) {
    this.store = store;
    this.query = query;
  }

  @Override
  public Boolean apply(Boolean isCollectionEligible) {
    boolean neverRun = true;
    // The database is queried only when the collection does not allow replacement.
    if (!isCollectionEligible) {
      CollectionDao dao = store.database;
      // Acquires a pooled statement with one bind slot, released in the finally block below.
      RoomSQLiteQuery statement =
          RoomSQLiteQuery.acquire("SELECT * FROM FederatedAnalyticsCollectionEntity WHERE queryId = ?", 1);
      String queryKey = QueryId.format(query);
      // A null key binds SQL NULL. An equality test against NULL matches no row, so such a query
      // counts as never run.
      if (queryKey == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, queryKey);
      }
      FederatedAnalyticsCollectionDao daoImpl = (FederatedAnalyticsCollectionDao) dao;
      daoImpl.database.assertNotSuspendingTransaction();
      Cursor cursor = daoImpl.database.query(statement);
      Optional<FederatedAnalyticsCollectionEntity> stored;
      try {
        int queryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "queryId");
        int lastQueryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastQueryTime");
        FederatedAnalyticsCollectionEntity entity;
        // Only the first matching row is read. Any further rows for the same id are ignored.
        if (cursor.moveToFirst()) {
          QueryId storedQuery = QueryId.parse(cursor.getString(queryIdIndex));
          long lastQueryMillis = cursor.getLong(lastQueryTimeIndex);
          // A stored time of zero means no time was recorded.
          Optional<Instant> lastQueryTime =
              lastQueryMillis == 0L
                  ? Optional.empty()
                  : Optional.of(Instant.ofEpochMilli(lastQueryMillis));
          FederatedAnalyticsCollectionEntityBuilder builder =
              FederatedAnalyticsCollectionEntity.builder();
          builder.setLastQueryTime(lastQueryTime);
          builder.setQueryId(storedQuery);
          entity = builder.build();
        } else {
          entity = null;
        }
        stored = Optional.ofNullable(entity);
      } finally {
        cursor.close();
        statement.release();
      }
      // Any stored row, even one with no recorded time, marks the query as already run.
      if (stored.isPresent()) {
        neverRun = false;
      }
    }
    return neverRun;
  }
}
