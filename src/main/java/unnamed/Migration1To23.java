/*
 * Upgrades the sleep database from version 1 to 2 by creating the TypingSessionEntity table and an
 * index on its eventTimestamp column, with a log line before and after. The columns are the same
 * as those SleepDatabaseOpenHelperDelegate creates for a new database, except timezone, which the
 * 2-to-3 migration adds.
 */
package unnamed;

/**
 * Class for executing database migrator between version 1 and version 2.
 */
final class Migration1To23 extends DatabaseMigration {

  public Migration1To23() {
    super(1, 2);
  }

  @Override
  public void a(SupportDatabase database) {
    SleepDatabaseMigrations.logger
        .d()
        .n(
            "com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator$1",
            "migrate",
            31,
            "Migrator.java")
        .r("Migration v1 to v2 initiated.");

    database.a();

    // Add TypingSessionEntity Entity Table.
    database.h(
        "CREATE TABLE IF NOT EXISTS `TypingSessionEntity` ("
            + " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`timestamp` INTEGER, "
            + "`version` INTEGER NOT NULL, "
            + "`eventTimestamp` INTEGER, "
            + "`duration` INTEGER, "
            + "`typingEventCount` INTEGER NOT NULL, "
            + "`charsAdded` INTEGER NOT NULL, "
            + "`charsRemoved` INTEGER NOT NULL, "
            + "`deletionsAfterInsertions` INTEGER NOT NULL, "
            + "`averageIntervalBetweenEvents` INTEGER, "
            + "`combinedScore` REAL NOT NULL)");
    // The index name is the one the open helper's validation expects for TypingSessionEntity, so a
    // database upgraded through here passes that index check.
    database.h(
        "CREATE INDEX 'index_TypingSessionEntity_eventTimestamp'"
            + "ON 'TypingSessionEntity' ('eventTimestamp')");

    SleepDatabaseMigrations.logger
        .d()
        .n(
            "com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator$1",
            "migrate",
            51,
            "Migrator.java")
        .r("Migration v1 to v2 complete.");

    database.d();
    database.c();
  }
}
