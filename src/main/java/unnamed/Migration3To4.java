/*
 * Schema step from version 3 to 4: inside one transaction it creates the NotificationEventEntity
 * and ViewInteractionEventEntity tables, each with a timestamp index, logging before and after.
 */
package unnamed;

final class Migration3To4 extends DatabaseMigration {
  public Migration3To4() {
    super(3, 4);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$3",
            "migrate",
            91,
            "Migrator.java")).log("Migration v3 to v4 initiated");
    db.beginTransaction();
    // NotificationEventEntity starts with five columns here; format, experimentId and content are
    // added by later steps, and the insertion adapter writes all of them.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `NotificationEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT"
            + " NOT NULL, `notificationId` TEXT, `timestamp` INTEGER, `state` INTEGER, `action`"
            + " TEXT)");
    // appVersion is the only NOT NULL column besides the autoincrementing id.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `ViewInteractionEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT"
            + " NOT NULL, `timestamp` INTEGER, `elementId` INTEGER, `interactionId` INTEGER,"
            + " `appVersion` INTEGER NOT NULL)");
    // Timestamp indexes support the range filters on timestamp, such as the delete of rows older
    // than a given time.
    db.execSQL(
        "CREATE  INDEX IF NOT EXISTS `index_NotificationEventEntity_timestamp` ON"
            + " `NotificationEventEntity` (`timestamp`)");
    db.execSQL(
        "CREATE  INDEX IF NOT EXISTS `index_ViewInteractionEventEntity_timestamp` ON"
            + " `ViewInteractionEventEntity` (`timestamp`)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$3",
            "migrate",
            109,
            "Migrator.java")).log("Migration v3 to v4 complete");
    // Marking success first lets endTransaction commit both tables and both indexes together.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
