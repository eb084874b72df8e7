/*
 * Holds the database plus adapters for inserting population rows and deleting them by name; the
 * constructor builds them all on the given database.
 */
package unnamed;

public final class FederatedAnalyticsPopulationDao implements PopulationDao {
  public final EntityAdapter deleteByName;
  public final RoomDatabase database;
  public final InsertionAdapter insertAdapter;

  public FederatedAnalyticsPopulationDao(RoomDatabase database2) {
    database = database2;
    insertAdapter = new PopulationEntityInsertAdapter(database2); 
    deleteByName = new PopulationEntityDeleteByName(database2); 
    new PopulationEntityDeleteAllQuery(database2);
  }
}
