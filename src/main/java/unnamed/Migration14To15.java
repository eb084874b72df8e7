/*
 * Schema step from version 14 to 15 that adds NoiseEntity, laid out like LightEntity from
 * Migration13To14 but holding a non-null REAL ambientNoiseLevel. It is indexed on timestamp and
 * eventTimestamp.
 */
package unnamed;

/** Database migration from {@code v14} to {@code v15}. */
final class Migration14To15 extends DatabaseMigration {
  public Migration14To15() {
    super(14, 15);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v14 to v15 initiated");
    db.a();

    // Only id, dataSourceVersion and ambientNoiseLevel reject null; both timestamp columns accept
    // it.
    db.h(
        "CREATE TABLE IF NOT EXISTS `NoiseEntity` "
            + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
            + ", `dataSourceVersion` INTEGER NOT NULL"
            + ", `timestamp` INTEGER, `eventTimestamp` INTEGER"
            + ", `ambientNoiseLevel` REAL NOT NULL)");
    db.h("CREATE  INDEX `index_NoiseEntity_timestamp` ON `NoiseEntity` (`timestamp`)");
    db.h(
        "CREATE  INDEX `index_NoiseEntity_eventTimestamp` "
            + "ON `NoiseEntity` (`eventTimestamp`)");

    Migrator.logger.d().r("Migration v14 to v15 complete");
    db.d();
    db.c();
  }
}
