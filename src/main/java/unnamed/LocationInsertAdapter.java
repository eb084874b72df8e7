/*
 * Binds every field of a LocationEntity into an insert that aborts when a constraint is violated.
 */
package unnamed;

final class LocationInsertAdapter extends InsertionAdapter {
  public LocationInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL; other ids, including negatives, are written unchanged.
    return "INSERT OR ABORT INTO `LocationEntity` (`id`,`dataSourceVersion`,`timestamp`,`eventTimestamp`,`latitude`,`longitude`,`altitude`,`accuracy`,`speed`,`bearing`,`provider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SqliteStatement statement, Object feature) {
    LocationEntity entity = (LocationEntity) feature;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, (long) entity.dataSourceVersion);
    // Instants go in as epoch milliseconds, matching what the read paths turn back with
    // Instant.ofEpochMilli.
    statement.bindLong(3, entity.timestamp.toEpochMilli());
    statement.bindLong(4, entity.eventTimestamp.toEpochMilli());
    statement.bindDouble(5, entity.latitude);
    statement.bindDouble(6, entity.longitude);
    statement.bindDouble(7, entity.altitude);
    statement.bindDouble(8, (double) entity.accuracy);
    statement.bindDouble(9, (double) entity.speed);
    statement.bindDouble(10, (double) entity.bearing);
    String provider = entity.provider;
    // provider is the only column that may be written as NULL; the numeric columns always get a
    // value.
    if (provider == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, provider);
    }
  }
}
