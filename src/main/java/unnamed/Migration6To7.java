/*
 * Schema step from version 6 to 7: inside one transaction it adds a format column to
 * NotificationEventEntity, logging before and after.
 */
package unnamed;

final class Migration6To7 extends DatabaseMigration {
  public Migration6To7() {
    super(6, 7);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$6",
            "migrate",
            172,
            "Migrator.java")).log("Migration v6 to v7 initiated");
    db.beginTransaction();
    // Rows that already exist get NULL in the new column, since the ALTER gives no default value.
    db.execSQL(
        "ALTER TABLE 'NotificationEventEntity' ADD COLUMN format INTEGER");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$6",
            "migrate",
            178,
            "Migrator.java")).log("Migration v6 to v7 complete");
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
