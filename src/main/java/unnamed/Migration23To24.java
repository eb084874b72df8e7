/*
 * Schema step from version 23 to 24 that appends a nullable INTEGER notificationType column to
 * NotificationEventEntity; rows already present read it as NULL.
 */
package unnamed;

/** Database migration from {@code v23} to {@code v24}. */
final class Migration23To24 extends DatabaseMigration {
  public Migration23To24() {
    super(23, 24);
  }

  @Override
  public void a(SupportDatabase db) {
    Migrator.logger.d().r("Migration v23 to v24 initiated");
    db.a();

    db.h("ALTER TABLE 'NotificationEventEntity' ADD COLUMN notificationType INTEGER");

    Migrator.logger.d().r("Migration v23 to v24 complete");
    db.d();
    db.c();
  }
}
