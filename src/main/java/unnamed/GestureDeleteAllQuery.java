package unnamed;

final class GestureDeleteAllQuery extends EntityAdapter {
  public GestureDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that deletes all gesture rows from the
  // database.
  @Override
  public final String createQuery() {
    return "DELETE FROM GestureEntity";
  }
}
