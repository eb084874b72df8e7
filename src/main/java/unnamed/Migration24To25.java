/*
 * Schema step from version 24 to 25: inside one transaction it creates the ContributionTaskEntity
 * table and a timestamp index on it, logging before and after.
 */
package unnamed;

final class Migration24To25 extends DatabaseMigration {
  public Migration24To25() {
    super(24, 25);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$24",
            "migrate",
            696,
            "Migrator.java")).log("Migration v24 to v25 initiated");
    db.beginTransaction();
    // Only id and priority are declared NOT NULL, and id autoincrements, so an insert must supply
    // at least priority.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `ContributionTaskEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, "
            + "`notificationType` INTEGER, `content` TEXT, `priority` INTEGER NOT NULL, "
            + "`conditionalRequirements` TEXT, `prerequisiteRequirements` TEXT)");
    db.execSQL(
        "CREATE INDEX "
            + "`index_ContributionTaskEntity_timestamp` ON"
            + " `ContributionTaskEntity` (`timestamp`)");

    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$24",
            "migrate",
            711,
            "Migrator.java")).log("Migration v24 to v25 complete");
    // Marking success before endTransaction makes it commit the table and index together rather
    // than roll them back.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
