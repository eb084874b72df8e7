/*
 * Holds the shared logger and one migration object for each step from 1-to-2 through 8-to-9;
 * DatabaseProvider passes all eight to its builder in ascending order.
 */
package unnamed;

/** Container for different Database Migration instances. */
public final class Migrations2 {

  /**
   * MigrationV8ToV9 logs its start and its completion through this logger.
   */
  public static final Logger LOG =
      Logger.j("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator");

  static final DatabaseMigration MIGRATION_1_2 = new Migration1To22();
  static final DatabaseMigration MIGRATION_2_3 = new Migration2To32();
  static final DatabaseMigration MIGRATION_3_4 = new Migration3To42();
  static final DatabaseMigration MIGRATION_4_5 = new Migration4To52();
  static final DatabaseMigration MIGRATION_5_6 = new Migration5To62();
  static final DatabaseMigration MIGRATION_6_7 = new Migration6To72();
  static final DatabaseMigration MIGRATION_7_8 = new Migration7To82();
  static final DatabaseMigration MIGRATION_8_9 = new MigrationV8ToV9();
}
