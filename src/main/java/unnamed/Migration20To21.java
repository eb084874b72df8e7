/*
 * Schema step from version 20 to 21 that replaces ActivityEntity outright. The old table and every
 * row in it are dropped, then an empty table with non-null detectedActivity and confidence is
 * created, along with a timestamp index.
 */
package unnamed;

/** Database migration from {@code v20} to {@code v21}. */
final class Migration20To21 extends DatabaseMigration {
  public Migration20To21() {
    super(20, 21);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v20 to v21 initiated");
    db.a();

    // This statement has no IF EXISTS, so the table must exist at version 20.
    db.h("DROP TABLE `ActivityEntity`");
    db.h(
        "CREATE TABLE IF NOT EXISTS `ActivityEntity` "
            + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `detectedActivity` INTEGER NOT NULL"
            + ", `confidence` INTEGER NOT NULL)");
    db.h("CREATE  INDEX `index_ActivityEntity_timestamp` ON `ActivityEntity` (`timestamp`)");

    Migrator.logger.d().r("Migration v20 to v21 complete");
    db.d();
    db.c();
  }
}
