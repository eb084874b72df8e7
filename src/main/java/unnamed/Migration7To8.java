/*
 * Schema step from version 7 to 8: inside one transaction it creates the
 * ParticipantAttributeEntity table and a timestamp index, logging before and after.
 */
package unnamed;

final class Migration7To8 extends DatabaseMigration {
  public Migration7To8() {
    super(7, 8);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$7",
            "migrate",
            193,
            "Migrator.java")).log("Migration v7 to v8 initiated");
    db.beginTransaction();
    // Both timestamp and ageRange may be NULL; only id is required, and it autoincrements.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `ParticipantAttributeEntity` (`id` INTEGER PRIMARY KEY"
            + " AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `ageRange` INTEGER)");
    // The index lets queries filter or sort attribute rows by timestamp without a full scan.
    db.execSQL(
        "CREATE INDEX `index_ParticipantAttributeEntity_timestamp` ON"
            + " `ParticipantAttributeEntity` (`timestamp`)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$7",
            "migrate",
            203,
            "Migrator.java")).log("Migration v7 to v8 complete");
    // Marking success first lets endTransaction commit table and index together.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
