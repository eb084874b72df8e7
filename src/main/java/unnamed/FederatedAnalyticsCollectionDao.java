/*
 * Holds the database and an insert adapter for collection rows, both built once in the constructor
 * from the same database.
 */
package unnamed;

public final class FederatedAnalyticsCollectionDao implements CollectionDao {
  public final RoomDatabase database;

  public final InsertionAdapter insertAdapter;

  public FederatedAnalyticsCollectionDao(RoomDatabase __db) {
    database = __db;
    insertAdapter = new CollectionEntityInsertAdapter(__db); 
    new CollectionEntityDeleteAllQuery(__db);
  }
}
