/*
 * Schema step from version 21 to 22 that adds an indexed eventTimestamp column to ActivityEntity
 * and fills it from timestamp.
 */
package unnamed;

/** Database migration from {@code v21} to {@code v22}. */
final class Migration21To22 extends DatabaseMigration {
  public Migration21To22() {
    super(21, 22);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v21 to v22 initiated");
    db.a();

    db.h("ALTER TABLE 'ActivityEntity' ADD COLUMN `eventTimestamp` INTEGER");
    db.h("CREATE  INDEX `index_ActivityEntity_eventTimestamp` ON `ActivityEntity` (`eventTimestamp`)");
    // The backfill copies each existing row's own timestamp; for example, a row with timestamp 500
    // gets eventTimestamp 500.
    db.h("UPDATE 'ActivityEntity' SET `eventTimestamp` = `timestamp`");

    Migrator.logger.d().r("Migration v21 to v22 complete");
    db.d();
    db.c();
  }
}
