/*
 * Schema step from version 19 to 20 that rebuilds TypingEventEntity without wordsInTextBox. It
 * creates a replacement table, copies the rows across, drops the old table, renames the copy and
 * recreates the timestamp index.
 */
package unnamed;

/** Database migration from {@code v19} to {@code v20}. */
final class Migration19To20 extends DatabaseMigration {
  public Migration19To20() {
    super(19, 20);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v19 to v20 initiated");
    db.a();

    // The id column is left out of the copy, so copied rows get fresh autoincrement ids rather
    // than keeping their old ones.
    db.h(
        "CREATE TABLE IF NOT EXISTS `new_TypingEventEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `packageName` TEXT, `className` TEXT"
            + ", `charsAdded` INTEGER NOT NULL, `charsRemoved` INTEGER NOT NULL"
            + ", `eventType` INTEGER)");
    // Transfer old typing data to new table, while discarding the wordsInTextBox column.
    db.h(
        "INSERT INTO `new_TypingEventEntity`(`dataSourceVersion`"
            + ", `timestamp`, `packageName`, `className`"
            + ", `charsAdded`, `charsRemoved`, `eventType`"
            + ") SELECT `dataSourceVersion`"
            + ", `timestamp`, `packageName`, `className`"
            + ", `charsAdded`, `charsRemoved`, `eventType` FROM `TypingEventEntity`");
    db.h("DROP TABLE `TypingEventEntity`");
    db.h("ALTER TABLE `new_TypingEventEntity` RENAME TO `TypingEventEntity`");
    // The old index went with the dropped table, so it is recreated under the same name on the
    // renamed table.
    db.h(
        "CREATE INDEX `index_TypingEventEntity_timestamp`"
            + " ON `TypingEventEntity` (`timestamp`)");

    Migrator.logger.d().r("Migration v19 to v20 complete");
    db.d();
    db.c();
  }
}
