package unnamed;

final class LightDeleteAllQuery extends EntityAdapter {
  public LightDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  // createQuery is the sql query that deletes all light rows from the
  // database.
  @Override
  public final String createQuery() {
    return "DELETE FROM LightEntity";
  }
}
