/*
 * Supplies the insert for one acceleration row and fills its seven placeholders from the entity in
 * column order.
 */
package unnamed;

final class AccelerationInsertQuery extends InsertionAdapter {
  public AccelerationInsertQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so an entity not yet given an id is written without one;
    // OR ABORT stops the statement on a constraint conflict.
    return "INSERT OR ABORT INTO `AccelerationEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`xAcceleration`,`yAcceleration`,`zAcceleration`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SqliteStatement stmt, Object o) {
    AccelerationEntity entity = (AccelerationEntity) o;
    stmt.bindLong(1, entity.id);
    stmt.bindLong(2, entity.dataSourceVersion);
    // Both instants must be non-null; they are stored as epoch milliseconds.
    stmt.bindLong(3, entity.timestamp.toEpochMilli());
    stmt.bindLong(4, entity.eventTimestamp.toEpochMilli());
    stmt.bindDouble(5, entity.xAcceleration);
    stmt.bindDouble(6, entity.yAcceleration);
    stmt.bindDouble(7, entity.zAcceleration);
  }
}
