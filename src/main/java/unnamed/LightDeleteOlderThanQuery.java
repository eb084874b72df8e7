package unnamed;

final class LightDeleteOlderThanQuery extends EntityAdapter {
  public LightDeleteOlderThanQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that removes light rows older than the given
  // timestamp from the database.
  @Override
  public final String createQuery() {
    return "DELETE FROM LightEntity WHERE timestamp < ?";
  }
}
