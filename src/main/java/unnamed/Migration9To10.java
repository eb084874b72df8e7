/*
 * Schema step from version 9 to 10: inside one transaction it adds a content column to
 * NotificationEventEntity, logging before and after.
 */
package unnamed;

final class Migration9To10 extends DatabaseMigration {
  public Migration9To10() {
    super(9, 10);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$9",
            "migrate",
            239,
            "Migrator.java")).log("Migration v9 to v10 initiated");
    db.beginTransaction();
    // Existing rows get NULL content, which the read path passes to
    // NotificationCodec.decodeContent.
    db.execSQL(
        "ALTER TABLE 'NotificationEventEntity' ADD COLUMN content TEXT");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$9",
            "migrate",
            245,
            "Migrator.java")).log("Migration v9 to v10 complete");
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
