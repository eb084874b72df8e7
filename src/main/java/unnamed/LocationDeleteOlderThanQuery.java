package unnamed;

final class LocationDeleteOlderThanQuery extends EntityAdapter {
  public LocationDeleteOlderThanQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that removes location rows older than the given
  // timestamp from the database.
  @Override
  public final String createQuery() {
    return "DELETE FROM LocationEntity WHERE timestamp < ?";
  }
}
