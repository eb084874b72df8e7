/*
 * Binds a population entity's name into an insert that skips conflicting rows.
 */
package unnamed;

final class PopulationEntityInsertAdapter extends InsertionAdapter {
  public PopulationEntityInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR IGNORE, a row that breaks a constraint is skipped silently rather than raising an
    // error.
    return "INSERT OR IGNORE INTO `FederatedAnalyticsPopulationEntity` (`name`) VALUES (?)";
  }

  @Override
  public final void bind(SqliteStatement sqLiteStatement, Object feature) {
    String str = ((FederatedAnalyticsPopulationEntity) feature).name;
    if (str == null) {
      sqLiteStatement.bindNull(1);
    } else {
      sqLiteStatement.bindString(1, str);
    }
  }
}
