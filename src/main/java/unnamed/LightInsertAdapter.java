/*
 * Binds a LightEntity into an insert that aborts on a constraint conflict.
 */
package unnamed;

final class LightInsertAdapter extends InsertionAdapter {
  public LightInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // An id of 0 is passed through nullif and written as NULL.
    return "INSERT OR ABORT INTO `LightEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`ambientLightLevel`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SqliteStatement statement, Object feature) {
    LightEntity entity = (LightEntity) feature;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, (long) entity.dataSourceVersion);
    statement.bindLong(3, entity.timestamp.toEpochMilli());
    statement.bindLong(4, entity.eventTimestamp.toEpochMilli());
    // The float level is widened to double, which keeps its exact value.
    statement.bindDouble(5, (double) entity.ambientLightLevel);
  }
}
