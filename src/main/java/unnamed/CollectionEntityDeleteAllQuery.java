package unnamed;

final class CollectionEntityDeleteAllQuery extends EntityAdapter {
  public CollectionEntityDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that deletes all collection rows from the
  // database.
  @Override
  public final String createQuery() {
    return "DELETE FROM FederatedAnalyticsCollectionEntity";
  }
}
