/*
 * Keeps one database handle plus three statement adapters built on it, for insert, delete-all and
 * delete-older; CleanupTask reads database and deleteBefore directly.
 */
package unnamed;

public final class AccelerationDaoImpl implements AccelerationDao {
  public final RoomDatabase database;

  public final InsertionAdapter insertAcceleration;

  public final EntityAdapter deleteAll;

  public final EntityAdapter deleteBefore;

  public AccelerationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAcceleration = new AccelerationInsertQuery(database);
    this.deleteAll = new AccelerationDeleteAllQuery(database);
    this.deleteBefore = new AccelerationDeleteOlderQuery(database);
  }
}
