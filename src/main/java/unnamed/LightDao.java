/*
 * Holds the database with adapters to insert light rows, clear the table, and delete rows with a
 * timestamp before a bound, all built in the constructor.
 */
package unnamed;

public final class LightDao implements LightDaoInterface {
  public final EntityAdapter deleteAll;
  public final EntityAdapter deleteOlderThan;
  public final RoomDatabase database;
  public final InsertionAdapter insertAdapter;

  public LightDao(RoomDatabase database2) {
    database = database2;
    insertAdapter = new LightInsertAdapter(database2); 
    deleteAll = new LightDeleteAllQuery(database2); 
    deleteOlderThan = new LightDeleteOlderThanQuery(database2); 
  }
}
