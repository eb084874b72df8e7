/*
 * Schema step from version 4 to 5: inside one transaction it creates the
 * FederatedAnalyticsPopulationEntity table, logging before and after.
 */
package unnamed;

final class Migration4To5 extends DatabaseMigration {
  public Migration4To5() {
    super(4, 5);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$4",
            "migrate",
            124,
            "Migrator.java")).log("Migration v4 to v5 initiated");
    db.beginTransaction();
    // name is the primary key, so each population name can be stored only once and needs no
    // separate index.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `FederatedAnalyticsPopulationEntity`(`name` TEXT PRIMARY KEY"
            + " NOT NULL)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$4",
            "migrate",
            131,
            "Migrator.java")).log("Migration v4 to v5 complete");
    // Marking success first lets endTransaction commit the new table.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
