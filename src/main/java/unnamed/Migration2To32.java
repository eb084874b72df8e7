/*
 * Upgrades the schema from version 2 to 3 by adding the intakeFinished and questionToResume
 * columns to the intake table in one transaction.
 */
package unnamed;

final class Migration2To32 extends DatabaseMigration {
    public Migration2To32() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$2", "migrate", 68, "Migrator.java").log("Migration v2 to v3 initiated");
        database.beginTransaction();
        // SQLite only allows adding a NOT NULL column when it has a default, so existing rows get
        // 0 here, which reads as intake not finished.
        database.execSQL("ALTER TABLE 'IntakeSurveyResponseEventEntity' ADD COLUMN `intakeFinished` INTEGER NOT NULL DEFAULT 0");
        // Nullable with no default, so rows that already exist get NULL.
        database.execSQL("ALTER TABLE 'IntakeSurveyResponseEventEntity' ADD COLUMN `questionToResume` INTEGER");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$2", "migrate", 79, "Migrator.java").log("Migration v2 to v3 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
