/*
 * Schema step from version 22 to 23 that adds CensusEntity, keyed by a non-null text geoid and
 * holding a name, population figures, land area, a bounding box and a geometry blob. One index
 * covers the name and one covers each of the four bounding-box edges.
 */
package unnamed;

/** Database migration from {@code v22} to {@code v23}. */
final class Migration22To23 extends DatabaseMigration {
  public Migration22To23() {
    super(22, 23);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v22 to v23 initiated");
    db.a();

    // Every numeric column is NOT NULL, so each row needs population, error, area and all four
    // bounds.
    db.h(
        "CREATE TABLE IF NOT EXISTS `CensusEntity`"
            + " ( `geoid` TEXT PRIMARY KEY NOT NULL, `censusName` TEXT"
            + ", `population` INTEGER NOT NULL"
            + ", `populationError` REAL NOT NULL, `landArea` REAL NOT NULL"
            + ", `boundingBoxLatMin` REAL NOT NULL, `boundingBoxLatMax` REAL NOT NULL"
            + ", `boundingBoxLngMin` REAL NOT NULL, `boundingBoxLngMax` REAL NOT NULL"
            + ", `geometry` BLOB)");
    // censusName is the only text column given an index; geometry is stored as an unindexed BLOB.
    db.h("CREATE INDEX `index_CensusEntity_censusName` ON `CensusEntity` (`censusName`)");
    db.h(
        "CREATE INDEX"
            + " `index_CensusEntity_boundingBoxLatMin` ON `CensusEntity` (`boundingBoxLatMin`)");
    db.h(
        "CREATE INDEX"
            + " `index_CensusEntity_boundingBoxLatMax` ON `CensusEntity` (`boundingBoxLatMax`)");
    db.h(
        "CREATE INDEX"
            + " `index_CensusEntity_boundingBoxLngMin` ON `CensusEntity` (`boundingBoxLngMin`)");
    db.h(
        "CREATE INDEX"
            + " `index_CensusEntity_boundingBoxLngMax` ON `CensusEntity` (`boundingBoxLngMax`)");

    Migrator.logger.d().r("Migration v22 to v23 complete");
    db.d();
    db.c();
  }
}
