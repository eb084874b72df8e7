package unnamed;

final class GestureDeleteOlderThanQuery extends EntityAdapter {
  public GestureDeleteOlderThanQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that removes gesture rows older than the given
  // timestamp from the database.
  @Override
  public final String createQuery() {
    return "DELETE FROM GestureEntity WHERE timestamp < ?";
  }
}
