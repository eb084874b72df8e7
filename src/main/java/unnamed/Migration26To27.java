/*
 * Schema step from version 26 to 27: inside one transaction it creates the DeviceEventEntity table
 * with a timestamp index and an eventType-plus-timestamp index, logging before and after.
 */
package unnamed;

final class Migration26To27 extends DatabaseMigration {
  public Migration26To27() {
    super(26, 27);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$26",
            "migrate",
            760,
            "Migrator.java")).log("Migration v26 to v27 initiated");
    db.beginTransaction();
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `DeviceEventEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, "
            + "`eventType` INTEGER)");
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_DeviceEventEntity_timestamp` ON"
            + " `DeviceEventEntity` (`timestamp`)");
    // Column order matters: eventType leads, so this index serves lookups filtering on eventType
    // and ordering or ranging on timestamp, while the previous index covers timestamp alone.
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_DeviceEventEntity_eventType_timestamp` ON"
            + " `DeviceEventEntity` (`eventType`, `timestamp`)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$26",
            "migrate",
            775,
            "Migrator.java")).log("Migration v26 to v27 complete");
    // Marking success first lets endTransaction commit all three statements together.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
