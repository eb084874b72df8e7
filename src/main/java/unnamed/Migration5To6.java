/*
 * Schema step from version 5 to 6: inside one transaction it creates the
 * FederatedAnalyticsCollectionEntity table and an index on lastQueryTime, logging before and
 * after.
 */
package unnamed;

final class Migration5To6 extends DatabaseMigration {
  public Migration5To6() {
    super(5, 6);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$5",
            "migrate",
            146,
            "Migrator.java")).log("Migration v5 to v6 initiated");
    db.beginTransaction();
    // queryId is the primary key, giving one row per query; lastQueryTime may be NULL.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `FederatedAnalyticsCollectionEntity`(`queryId` TEXT PRIMARY"
            + " KEY NOT NULL, `lastQueryTime` INTEGER)");
    // Indexing lastQueryTime lets lookups ordered or filtered by last query time avoid scanning
    // the whole table.
    db.execSQL(
        "CREATE  INDEX IF NOT EXISTS `index_FederatedAnalyticsCollectionEntity_lastQueryTime` ON"
            + " `FederatedAnalyticsCollectionEntity` (`lastQueryTime`)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$5",
            "migrate",
            157,
            "Migrator.java")).log("Migration v5 to v6 complete");
    // Marking success first lets endTransaction commit the table and index together.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
