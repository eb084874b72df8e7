package unnamed;

final class LocationDeleteAllQuery extends EntityAdapter {
  public LocationDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that deletes all location rows from the
  // database.
  @Override
  public final String createQuery() {
    return "DELETE FROM LocationEntity";
  }
}
