/*
 * Upgrades the schema from version 4 to 5 by rebuilding the intake table under new column names,
 * inside one transaction. The steps must run in this order: create the temp table, copy the rows,
 * drop the old table, then rename the temp table into its place. Dropping before the copy would
 * lose every row.
 */
package unnamed;

final class Migration4To52 extends DatabaseMigration {
    public Migration4To52() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$4", "migrate", 115, "Migrator.java").log("Migration v4 to v5 initiated");
        database.beginTransaction();
        // Rebuilds the table to rename demographicGroups and hasHadCovid.
        database.execSQL("CREATE TABLE IF NOT EXISTS `tempIntakeSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `age` INTEGER NOT NULL, `gender` INTEGER, `raceEthnicities` TEXT, `hadCovidBeforeStudy` INTEGER NOT NULL, `covidMonth` INTEGER, `covidYear` INTEGER NOT NULL, `covidDiagnosisMethod` INTEGER, `hadFluLastSeason` INTEGER, `fluMonth` INTEGER, `fluDiagnosisMethod` INTEGER, `hadFluVaccination` INTEGER, `fluVaccinationMonth` INTEGER, `healthConditions` TEXT, `smokerStatus` INTEGER, `numberOfAdultsInHousehold` INTEGER, `numberOfChildrenInHousehold` INTEGER, `annualHouseholdIncome` INTEGER, `intakeFinished` INTEGER NOT NULL, `questionToResume` INTEGER)");
        // Copies by position: demographicGroups fills raceEthnicities and hasHadCovid fills
        // hadCovidBeforeStudy, while every other column keeps its name. The id values are carried
        // over, so existing keys survive the rebuild.
        database.execSQL("INSERT INTO 'tempIntakeSurveyResponseEventEntity' (`id`, `timestamp`, `age`, `gender`, `raceEthnicities`, `hadCovidBeforeStudy`, `covidMonth`, `covidYear`, `covidDiagnosisMethod`, `hadFluLastSeason`, `fluMonth`, `fluDiagnosisMethod`, `hadFluVaccination`, `fluVaccinationMonth`, `healthConditions`, `smokerStatus`, `numberOfAdultsInHousehold`, `numberOfChildrenInHousehold`, `annualHouseholdIncome`, `intakeFinished`, `questionToResume`) SELECT `id`, `timestamp`, `age`, `gender`, `demographicGroups`, `hasHadCovid`, `covidMonth`, `covidYear`, `covidDiagnosisMethod`, `hadFluLastSeason`, `fluMonth`, `fluDiagnosisMethod`, `hadFluVaccination`, `fluVaccinationMonth`, `healthConditions`, `smokerStatus`, `numberOfAdultsInHousehold`, `numberOfChildrenInHousehold`, `annualHouseholdIncome`, `intakeFinished`, `questionToResume` FROM 'IntakeSurveyResponseEventEntity'");
        database.execSQL("DROP TABLE 'IntakeSurveyResponseEventEntity'");
        // After the rename, the table name is the same one the entity and later migrations refer
        // to.
        database.execSQL("ALTER TABLE 'tempIntakeSurveyResponseEventEntity' RENAME TO 'IntakeSurveyResponseEventEntity'");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$4", "migrate", 149, "Migrator.java").log("Migration v4 to v5 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
