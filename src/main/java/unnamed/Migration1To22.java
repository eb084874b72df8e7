/*
 * Upgrades the database schema from version 1 to 2 by creating the SetupResponseEventEntity and
 * IntakeSurveyResponseEventEntity tables inside one transaction. The version pair comes from
 * super(1, 2). IF NOT EXISTS turns each CREATE into a no-op when the table is already there. The
 * work commits only because setTransactionSuccessful runs before endTransaction.
 */
package unnamed;

final class Migration1To22 extends DatabaseMigration {
    public Migration1To22() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$1", "migrate", 34, "Migrator.java").log("Migration v1 to v2 initiated");
        database.beginTransaction();
        database.execSQL("CREATE TABLE IF NOT EXISTS `SetupResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `homeLocation` TEXT, `workType` INTEGER, `hasPrimaryWorkAddress` INTEGER, `workLocation` TEXT)");
        // At this version the intake table uses demographicGroups and hasHadCovid; the v4 to v5
        // step later renames both.
        database.execSQL("CREATE TABLE IF NOT EXISTS `IntakeSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER, `demographicGroups` TEXT, `hasHadCovid` INTEGER NOT NULL, `covidMonth` INTEGER, `covidYear` INTEGER NOT NULL, `covidDiagnosisMethod` INTEGER, `hadFluLastSeason` INTEGER, `fluMonth` INTEGER, `fluDiagnosisMethod` INTEGER, `hadFluVaccination` INTEGER, `fluVaccinationMonth` INTEGER, `healthConditions` TEXT, `smokerStatus` INTEGER, `numberOfAdultsInHousehold` INTEGER, `numberOfChildrenInHousehold` INTEGER, `annualHouseholdIncome` INTEGER)");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$1", "migrate", 53, "Migrator.java").log("Migration v1 to v2 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
