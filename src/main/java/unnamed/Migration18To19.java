/*
 * Schema step from version 18 to 19 that rebuilds SleepSegmentEntity with segmentStartTimestamp as
 * the primary key and no id column, by copying, dropping and renaming.
 */
package unnamed;

/** Database migration from {@code v18} to {@code v19}. */
final class Migration18To19 extends DatabaseMigration {
  public Migration18To19() {
    super(18, 19);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v18 to v19 initiated");
    db.a();

    db.h(
        "CREATE TABLE IF NOT EXISTS `new_SleepSegmentEntity` "
            + "( `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `segmentStartTimestamp` INTEGER PRIMARY KEY"
            + ", `segmentEndTimestamp` INTEGER)");
    // REPLACE keeps one row per start time. For example, two old rows that both start at 1000 end
    // up as one row, holding whichever was copied last.
    db.h(
        "REPLACE INTO `new_SleepSegmentEntity` "
            + "SELECT `dataSourceVersion`"
            + ", `timestamp`, `segmentStartTimestamp`, `segmentEndTimestamp` "
            + "FROM SleepSegmentEntity");
    db.h("DROP TABLE `SleepSegmentEntity`");
    db.h("ALTER TABLE `new_SleepSegmentEntity` RENAME TO `SleepSegmentEntity`");
    // DROP TABLE removed the old indexes, so the timestamp index is rebuilt here; the primary key
    // already covers segmentStartTimestamp.
    db.h(
        "CREATE INDEX `index_SleepSegmentEntity_timestamp`"
            + " ON `SleepSegmentEntity` (`timestamp`)");

    Migrator.logger.d().r("Migration v18 to v19 complete");
    db.d();
    db.c();
  }
}
