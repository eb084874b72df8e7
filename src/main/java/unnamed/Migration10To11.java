/*
 * Schema step from version 10 to 11 that adds the PhoneUnlockEntity table, with an autoincrement
 * id and a nullable timestamp, plus an index on timestamp.
 */
package unnamed;

/** Database migration from {@code v10} to {@code v11}. */
final class Migration10To11 extends DatabaseMigration {
  public Migration10To11() {
    super(10, 11);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v10 to v11 initiated");
    db.a();

    db.h(
        "CREATE TABLE IF NOT EXISTS `PhoneUnlockEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
    // This statement has no IF NOT EXISTS, so the index must not already exist.
    db.h(
        "CREATE  INDEX `index_PhoneUnlockEntity_timestamp` ON `PhoneUnlockEntity` (`timestamp`)");

    Migrator.logger.d().r("Migration v10 to v11 complete");
    db.d();
    db.c();
  }
}
