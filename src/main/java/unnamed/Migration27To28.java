package unnamed;

/**
 * Moves the schema from version 27 to 28 by adding GyroscopeEntity, whose old rows the cleanup job
 * deletes.
 */
final class Migration27To28 extends DatabaseMigration {
  public Migration27To28() {
    super(27, 28);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    db.beginTransaction();
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `GyroscopeEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_GyroscopeEntity_timestamp` ON"
            + " `GyroscopeEntity` (`timestamp`)");
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
