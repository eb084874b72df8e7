/*
 * Schema step from version 16 to 17 that appends a nullable INTEGER status column to
 * SemanticLocationEntity; existing rows read it as NULL.
 */
package unnamed;

/** Database migration from {@code v16} to {@code v17}. */
final class Migration16To17 extends DatabaseMigration {
  public Migration16To17() {
    super(16, 17);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v16 to v17 initiated");
    db.a();

    db.h("ALTER TABLE 'SemanticLocationEntity' ADD COLUMN status INTEGER");

    Migrator.logger.d().r("Migration v16 to v17 complete");
    db.d();
    db.c();
  }
}
