/*
 * Upgrades the sleep database from version 2 to 3 by adding a timezone TEXT column to
 * TypingSessionEntity, between the same log lines and database calls as the other migrations. The
 * column has no NOT NULL, so existing rows get NULL, and the open helper's validation likewise
 * marks timezone as nullable.
 */
package unnamed;

/**
 * Class for executing database migrator between version 2 and version 3.
 */
final class Migration2To33 extends DatabaseMigration {

  public Migration2To33() {
    super(2, 3);
  }

  @Override
  public void a(SupportDatabase database) {
    SleepDatabaseMigrations.logger
        .d()
        .n(
            "com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator$2",
            "migrate",
            66,
            "Migrator.java")
        .r("Migration v2 to v3 initiated.");

    database.a();

    // Add timezone column to TypingSessionEntity Table.
    database.h("ALTER TABLE 'TypingSessionEntity' ADD COLUMN `timezone` TEXT");

    SleepDatabaseMigrations.logger
        .d()
        .n(
            "com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator$2",
            "migrate",
            71,
            "Migrator.java")
        .r("Migration v2 to v3 complete.");

    database.d();
    database.c();
  }
}
