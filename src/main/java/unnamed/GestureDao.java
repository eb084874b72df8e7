/*
 * Holds the database with adapters that insert gesture rows, delete them all, or delete those
 * whose timestamp is older than a bound; each is built in the constructor.
 */
package unnamed;

public final class GestureDao implements GestureDaoInterface {
  public final EntityAdapter deleteAll;
  public final EntityAdapter deleteOlderThan;
  public final RoomDatabase database;
  public final InsertionAdapter insertAdapter;

  public GestureDao(RoomDatabase database2) {
    database = database2;
    insertAdapter = new GestureInsertAdapter(database2); 
    deleteAll = new GestureDeleteAllQuery(database2); 
    deleteOlderThan = new GestureDeleteOlderThanQuery(database2); 
  }
}
