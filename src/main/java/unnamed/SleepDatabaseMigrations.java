package unnamed;

/**
 * Database upgrade scripts to migrate between versions.
 */
public final class SleepDatabaseMigrations {
  /**
   * Shared by the three migrations, which together chain versions 1 through 4, the version
   * SleepDatabaseOpenHelperDelegate opens at.
   */
  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/studies/sleep/db/Migrator");

  /** The migration from version 1 to version 2. */
  static final DatabaseMigration
      migration1To2 = new Migration1To23();

  /** The migration from version 2 to version 3. */
  static final DatabaseMigration
      migration2To3 = new Migration2To33();

  /** The migration from version 3 to version 4. */
  static final DatabaseMigration
      migration3To4 = new Migration3To43();
}
