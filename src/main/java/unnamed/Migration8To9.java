/*
 * Schema step from version 8 to 9: inside one transaction it adds an experimentId column to
 * NotificationEventEntity, logging before and after.
 */
package unnamed;

final class Migration8To9 extends DatabaseMigration {
  public Migration8To9() {
    super(8, 9);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$8",
            "migrate",
            218,
            "Migrator.java")).log("Migration v8 to v9 initiated");
    db.beginTransaction();
    // Existing rows get NULL experimentId, which the delete-by-experimentId statement's equality
    // filter does not match.
    db.execSQL(
        "ALTER TABLE 'NotificationEventEntity' ADD COLUMN experimentId TEXT");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$8",
            "migrate",
            224,
            "Migrator.java")).log("Migration v8 to v9 complete");
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
