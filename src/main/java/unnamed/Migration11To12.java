/*
 * Schema step from version 11 to 12 that adds TypingEventEntity. Its count columns are NOT NULL,
 * while timestamp, the two names and eventType may be null. A timestamp index is also created.
 */
package unnamed;

/** Database migration from {@code v11} to {@code v12}. */
final class Migration11To12 extends DatabaseMigration {
  public Migration11To12() {
    super(11, 12);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v11 to v12 initiated");
    db.a();

    // The wordsInTextBox column created here is removed again by Migration19To20, which rebuilds
    // this table.
    db.h(
        "CREATE TABLE IF NOT EXISTS `TypingEventEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `packageName` TEXT, `className` TEXT"
            + ", `charsAdded` INTEGER NOT NULL, `charsRemoved` INTEGER NOT NULL"
            + ", `wordsInTextBox` INTEGER NOT NULL, `eventType` INTEGER)");
    db.h(
        "CREATE  INDEX `index_TypingEventEntity_timestamp` "
            + "ON `TypingEventEntity` (`timestamp`)");

    Migrator.logger.d().r("Migration v11 to v12 complete");
    db.d();
    db.c();
  }
}
