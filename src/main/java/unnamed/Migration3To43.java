package unnamed;

/**
 * Class for executing database migrator between version 3 and version 4.
 */
final class Migration3To43 extends DatabaseMigration {

  public Migration3To43() {
    super(3, 4);
  }

  /**
   * SQLite requires a default when adding a NOT NULL column, so existing rows get flags 0. Neither
   * index uses IF NOT EXISTS, so running this on an already upgraded table throws.
   */
  @Override
  public void a(SupportDatabase database) {
    SleepDatabaseMigrations.logger
        .d()
        .n(
            "com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator$3",
            "migrate",
            86,
            "Migrator.java")
        .r("Migration v3 to v4 initiated.");

    database.a();

    // Add flags column to SleepSampleEntity Table.
    database.h(
        "ALTER TABLE `SleepSampleEntity` ADD COLUMN `flags` INTEGER NOT NULL" + " DEFAULT (0)");

    // Create an index on the sampleTime column of the SleepSampleEntity table.
    database.h("CREATE INDEX 'index_SleepSampleEntity_sampleTime' ON 'SleepSampleEntity' ('sampleTime')");

    // Create an index on the flags column of the SleepSampleEntity table.
    database.h(
        "CREATE INDEX 'index_SleepSampleEntity_flags' "
            + "ON 'SleepSampleEntity' ('flags')");

    SleepDatabaseMigrations.logger
        .d()
        .n(
            "com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator$3",
            "migrate",
            97,
            "Migrator.java")
        .r("Migration v3 to v4 complete.");

    database.d();
    database.c();
  }
}
