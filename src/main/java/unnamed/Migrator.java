/*
 * Builds the twenty-seven single-version schema steps once, as static singletons, and hands them
 * out as one ordered list. Each step whose code is shown logs its start and end through the logger
 * declared here. A database at version N is brought forward by running the steps whose start
 * version is N or higher, in list order, because each step assumes the tables left by the one
 * before it.
 */
package unnamed;

import java.util.List;

/**
 * Holds the shared migration logger and one instance of each single-step migration, from version 1
 * to 2 through version 27 to 28.
 */
public final class Migrator {
  /**
   * Declared first among the static fields; the shown steps read it only inside migrate, not in
   * their constructors, so building the step instances below does not depend on it.
   */
  public static final Logger logger = Logger.forName(
      "com/google/android/apps/cerebra/dunlin/datadepot/db/Migrator");
  /**
   * Each step is created once, when the class is initialized, and every call to all() returns
   * these same instances.
   */
  static final DatabaseMigration migration1To2 = new Migration1To2();
  static final DatabaseMigration migration2To3 = new Migration2To3();
  static final DatabaseMigration migration3To4 = new Migration3To4();
  static final DatabaseMigration migration4To5 = new Migration4To5();
  static final DatabaseMigration migration5To6 = new Migration5To6();
  static final DatabaseMigration migration6To7 = new Migration6To7();
  static final DatabaseMigration migration7To8 = new Migration7To8();
  static final DatabaseMigration migration8To9 = new Migration8To9();
  static final DatabaseMigration migration9To10 = new Migration9To10();
  static final DatabaseMigration migration10To11 = new Migration10To11();
  static final DatabaseMigration migration11To12 = new Migration11To12();
  static final DatabaseMigration migration12To13 = new Migration12To13();
  static final DatabaseMigration migration13To14 = new Migration13To14();
  static final DatabaseMigration migration14To15 = new Migration14To15();
  static final DatabaseMigration migration15To16 = new Migration15To16();
  static final DatabaseMigration migration16To17 = new Migration16To17();
  static final DatabaseMigration migration17To18 = new Migration17To18();
  static final DatabaseMigration migration18To19 = new Migration18To19();
  static final DatabaseMigration migration19To20 = new Migration19To20();
  static final DatabaseMigration migration20To21 = new Migration20To21();
  static final DatabaseMigration migration21To22 = new Migration21To22();
  static final DatabaseMigration migration22To23 = new Migration22To23();
  static final DatabaseMigration migration23To24 = new Migration23To24();
  static final DatabaseMigration migration24To25 = new Migration24To25();
  static final DatabaseMigration migration25To26 = new Migration25To26();
  static final DatabaseMigration migration26To27 = new Migration26To27();
  static final DatabaseMigration migration27To28 = new Migration27To28();

  /** Every step, in order, for the data depot to migrate an older file with. */
  public static List<DatabaseMigration> all() {
    // Order is load-bearing: each step ends at the version the next one starts from, for example
    // 24To25 then 25To26, and List.of returns an unmodifiable list so callers cannot reorder it.
    return List.of(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6,
        migration6To7, migration7To8, migration8To9, migration9To10, migration10To11,
        migration11To12, migration12To13, migration13To14, migration14To15, migration15To16,
        migration16To17, migration17To18, migration18To19, migration19To20, migration20To21,
        migration21To22, migration22To23, migration23To24, migration24To25, migration25To26,
        migration26To27, migration27To28);
  }
}
