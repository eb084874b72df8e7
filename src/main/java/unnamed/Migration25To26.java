/*
 * Schema step from version 25 to 26: inside one transaction it creates the
 * ActivityTransitionEntity table and two single-column indexes, logging before and after.
 */
package unnamed;

final class Migration25To26 extends DatabaseMigration {
  public Migration25To26() {
    super(25, 26);
  }

  @Override
  public final void migrate(SupportDatabase db) {
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$25",
            "migrate",
            726,
            "Migrator.java")).log("Migration v25 to v26 initiated");
    db.beginTransaction();
    // Same columns as ActivityEntity from the version 2 to 3 step, plus a NOT NULL
    // elapsedRealtimeNanos column.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `ActivityTransitionEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT"
            + " NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `detectedActivity` INTEGER NOT"
            + " NULL, `transition` INTEGER NOT NULL, `elapsedRealtimeNanos` INTEGER NOT NULL)");
    // Both index statements use IF NOT EXISTS, so running them on a database that already has
    // these indexes does nothing.
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_ActivityTransitionEntity_timestamp` ON"
            + " `ActivityTransitionEntity` (`timestamp`)");
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_ActivityTransitionEntity_eventTimestamp` ON"
            + " `ActivityTransitionEntity` (`eventTimestamp`)");
    ((LogBuilder)((LogBuilder)Migrator.logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator$25",
            "migrate",
            745,
            "Migrator.java")).log("Migration v25 to v26 complete");
    // Success is marked before endTransaction so the table and both indexes are committed as one
    // unit.
    db.setTransactionSuccessful();
    db.endTransaction();
  }
}
