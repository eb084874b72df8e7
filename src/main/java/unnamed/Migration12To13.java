/*
 * Schema step from version 12 to 13 that adds GestureEntity, with nullable timestamp,
 * eventTimestamp and type columns and one index on each timestamp.
 */
package unnamed;

/** Database migration from {@code v12} to {@code v13}. */
final class Migration12To13 extends DatabaseMigration {
  public Migration12To13() {
    super(12, 13);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v12 to v13 initiated");
    db.a();

    db.h(
        "CREATE TABLE IF NOT EXISTS `GestureEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `eventTimestamp` INTEGER"
            + ", `type` INTEGER)");
    // Identifiers here are in single quotes, which SQLite reads as names where a name is expected;
    // the other migrations use backticks.
    db.h(
        "CREATE INDEX 'index_GestureEntity_timestamp' "
            + "ON 'GestureEntity' ('timestamp')");
    db.h(
        "CREATE INDEX 'index_GestureEntity_eventTimestamp' "
            + "ON 'GestureEntity' ('eventTimestamp')");

    Migrator.logger.d().r("Migration v12 to v13 complete");
    db.d();
    db.c();
  }
}
