/*
 * Binds a GestureEntity into an insert that aborts on a constraint conflict.
 */
package unnamed;

final class GestureInsertAdapter extends InsertionAdapter {
  public GestureInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif stores an id of 0 as NULL, while any other id is written as given.
    return "INSERT OR ABORT INTO `GestureEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SqliteStatement statement, Object feature) {
    GestureEntity entity = (GestureEntity) feature;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, (long) entity.dataSourceVersion);
    // Both instants are stored as epoch milliseconds and must be non-null.
    statement.bindLong(3, entity.timestamp.toEpochMilli());
    statement.bindLong(4, entity.eventTimestamp.toEpochMilli());
    statement.bindLong(5, (long) GestureTypeConverter.toValue(entity.type));
  }
}
