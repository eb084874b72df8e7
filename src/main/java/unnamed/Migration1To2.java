/*
 * Schema step from version 1 to 2 that adds an indexed, nullable INTEGER eventTimestamp column to
 * RotationEntity and AccelerationEntity; existing rows hold NULL there.
 */
package unnamed;

/** Database migration from {@code v1} to {@code v2}. */
final class Migration1To2 extends DatabaseMigration {
  public Migration1To2() {
    super(1, 2);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v1 to v2 initiated");
    db.a();
    // Capacity 62 is the exact length: 40 characters for the prefix with 'RotationEntity', 14 for
    // eventTimestamp and 8 for the type. The next statement's 66 adds four for the longer
    // 'AccelerationEntity'.
    db.h(
        new StringBuilder(62)
            .append("ALTER TABLE 'RotationEntity' ADD COLUMN ")
            .append("eventTimestamp")
            .append(" INTEGER")
            .toString()
    );
    db.h(
        new StringBuilder(66)
            .append("ALTER TABLE 'AccelerationEntity' ADD COLUMN ")
            .append("eventTimestamp")
            .append(" INTEGER")
            .toString()
    );
    db.h(
        "CREATE INDEX 'index_AccelerationEntity_eventTimestamp' ON"
            + " 'AccelerationEntity' ('eventTimestamp')"
    );
    db.h(
        "CREATE INDEX 'index_RotationEntity_eventTimestamp' ON 'RotationEntity'"
            + " ('eventTimestamp')");
    Migrator.logger.d().r("Migration v1 to v2 complete");
    db.d();
    db.c();
  }
}
