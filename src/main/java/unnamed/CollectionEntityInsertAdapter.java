package unnamed;

final class CollectionEntityInsertAdapter extends InsertionAdapter {
  public CollectionEntityInsertAdapter(RoomDatabase database) {
    super(database);
  }

  // query inserts a collection row into the database, replacing any conflicting row.
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `FederatedAnalyticsCollectionEntity` (`queryId`,`lastQueryTime`) VALUES (?,?)";
  }

  @Override
  public final void bind(SqliteStatement statement, Object feature) {
    FederatedAnalyticsCollectionEntity value = (FederatedAnalyticsCollectionEntity) feature;
    String str = QueryId.format(value.queryId);
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    }

    // An empty lastQueryTime is stored as 0.
    statement.bindLong(2, (Long) value.lastQueryTime.map(InstantMappers.TO_EPOCH_MILLIS).orElse(0L));
  }
}
