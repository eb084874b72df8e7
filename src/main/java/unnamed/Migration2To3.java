/*
 * Schema step from version 2 to 3: inside one transaction it creates the ActivityEntity table and
 * indexes on its timestamp and eventTimestamp columns, logging before and after.
 */
package unnamed;

final class Migration2To3 extends DatabaseMigration {
  public Migration2To3() {
    super(2, 3);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$2",
            "migrate",
            62,
            "Migrator.java")).log("Migration v2 to v3 initiated");
    db.beginTransaction();
    // The two timestamp columns may be NULL, while dataSourceVersion, detectedActivity and
    // transition must be supplied on insert.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `ActivityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT"
            + " NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp`"
            + " INTEGER, `detectedActivity` INTEGER NOT NULL, `transition` INTEGER NOT NULL)");
    // Each timestamp column gets its own index, so queries on either one avoid a full table scan.
    db.execSQL(
        "CREATE  INDEX `index_ActivityEntity_timestamp` ON `ActivityEntity` (`timestamp`)");
    db.execSQL(
        "CREATE  INDEX `index_ActivityEntity_eventTimestamp` ON `ActivityEntity`"
            + " (`eventTimestamp`)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$2",
            "migrate",
            76,
            "Migrator.java")).log("Migration v2 to v3 complete");
    // Success is marked before endTransaction so the table and both indexes commit as one unit.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
