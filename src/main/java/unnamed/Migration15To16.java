/*
 * Schema step from version 15 to 16 that adds SemanticLocationEntity for place records with a
 * non-null likelihood, plus indexes on timestamp and eventTimestamp.
 */
package unnamed;

/** Database migration from {@code v15} to {@code v16}. */
final class Migration15To16 extends DatabaseMigration {
  public Migration15To16() {
    super(15, 16);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v15 to v16 initiated");
    db.a();

    // Here dataSourceVersion is declared TEXT and nullable, unlike the INTEGER NOT NULL column
    // that the other tables in these migrations use.
    db.h(
        "CREATE TABLE IF NOT EXISTS `SemanticLocationEntity` "
            + "( `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` TEXT, `timestamp` INTEGER, `eventTimestamp` INTEGER"
            + ", `placeId` TEXT, `primaryCategory` TEXT, `likelihood` REAL NOT NULL"
            + ", `provider` TEXT)");
    db.h(
        "CREATE  INDEX `index_SemanticLocationEntity_timestamp` "
            + "ON `SemanticLocationEntity` (`timestamp`)");
    db.h(
        "CREATE  INDEX `index_SemanticLocationEntity_eventTimestamp` "
            + "ON `SemanticLocationEntity` (`eventTimestamp`)");

    Migrator.logger.d().r("Migration v15 to v16 complete");
    db.d();
    db.c();
  }
}
