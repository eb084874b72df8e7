/*
 * Schema step from version 13 to 14 that adds LightEntity, whose ambientLightLevel is a REAL that
 * cannot be null. Separate indexes are created on timestamp and eventTimestamp.
 */
package unnamed;

/** Database migration from {@code v13} to {@code v14}. */
final class Migration13To14 extends DatabaseMigration {
  public Migration13To14() {
    super(13, 14);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v13 to v14 initiated");
    db.a();

    db.h(
        "CREATE TABLE IF NOT EXISTS `LightEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `eventTimestamp` INTEGER"
            + ", `ambientLightLevel` REAL NOT NULL)");
    // Unlike the table statement, neither index statement uses IF NOT EXISTS, so both indexes must
    // be absent beforehand.
    db.h("CREATE  INDEX `index_LightEntity_timestamp` ON `LightEntity` (`timestamp`)");
    db.h(
        "CREATE  INDEX `index_LightEntity_eventTimestamp` "
            + "ON `LightEntity` (`eventTimestamp`)");

    Migrator.logger.d().r("Migration v13 to v14 complete");
    db.d();
    db.c();
  }
}
