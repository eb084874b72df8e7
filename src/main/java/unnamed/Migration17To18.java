/*
 * Schema step from version 17 to 18 that adds SleepSegmentEntity, with start and end timestamps
 * for each segment. It is indexed on timestamp and segmentStartTimestamp but not on
 * segmentEndTimestamp.
 */
package unnamed;

/** Database migration from {@code v17} to {@code v18}. */
final class Migration17To18 extends DatabaseMigration {
  public Migration17To18() {
    super(17, 18);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v17 to v18 initiated");
    db.a();

    // Rows in this layout get an autoincrement id; Migration18To19 replaces the layout with
    // segmentStartTimestamp as the key.
    db.h(
        "CREATE TABLE IF NOT EXISTS `SleepSegmentEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `segmentStartTimestamp` INTEGER"
            + ", `segmentEndTimestamp` INTEGER)");
    db.h(
        "CREATE INDEX `index_SleepSegmentEntity_timestamp`"
            + " ON `SleepSegmentEntity` (`timestamp`)");
    db.h(
        "CREATE INDEX `index_SleepSegmentEntity_segmentStartTimestamp`"
            + " ON `SleepSegmentEntity` (`segmentStartTimestamp`)");

    Migrator.logger.d().r("Migration v17 to v18 complete");
    db.d();
    db.c();
  }
}
