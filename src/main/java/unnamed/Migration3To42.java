/*
 * Upgrades the schema from version 3 to 4 by adding a nullable timestamp column to the intake
 * table, so rows that already exist hold NULL there.
 */
package unnamed;

final class Migration3To42 extends DatabaseMigration {
    public Migration3To42() {
        super(3, 4);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$3", "migrate", 94, "Migrator.java").log("Migration v3 to v4 initiated");
        database.beginTransaction();
        database.execSQL("ALTER TABLE 'IntakeSurveyResponseEventEntity' ADD COLUMN `timestamp` INTEGER");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$3", "migrate", 100, "Migrator.java").log("Migration v3 to v4 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
