/*
 * Upgrades the schema from version 6 to 7 by rebuilding CheckInSurveyResponseEventEntity into a
 * freshly declared table and then indexing its timestamp, all in one transaction. The rebuild
 * creates new_CheckInSurveyResponseEventEntity, copies the rows, drops the old table and renames
 * the new one into its place. The index is created last, so it is attached to the final table
 * name.
 */
package unnamed;

final class Migration6To72 extends DatabaseMigration {
    public Migration6To72() {
        super(6, 7);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$6", "migrate", 179, "Migrator.java").log("Migration v6 to v7 initiated");
        database.beginTransaction();
        // Every column except id is nullable, with no defaults.
        database.execSQL("CREATE TABLE IF NOT EXISTS `new_CheckInSurveyResponseEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `feltSick` INTEGER, `feverSeverity` INTEGER, `coughSeverity` INTEGER, `headacheSeverity` INTEGER, `confusionIrritabilitySeverity` INTEGER, `fatigueSeverity` INTEGER, `chillsSeverity` INTEGER, `nightSweatsSeverity` INTEGER, `soreThroatSeverity` INTEGER, `bodyAchesSeverity` INTEGER, `jointPainSeverity` INTEGER, `musclePainSeverity` INTEGER, `runnyStuffyNoseSeverity` INTEGER, `sneezingSeverity` INTEGER, `diarrheaSeverity` INTEGER, `stomachPainSeverity` INTEGER, `shortnessOfBreathSeverity` INTEGER, `noAppetiteSeverity` INTEGER, `nauseaSeverity` INTEGER, `noSenseOfSmellSeverity` INTEGER, `noSenseOfTasteSeverity` INTEGER, `gotTested` INTEGER, `influenzaATestResult` INTEGER, `influenzaBTestResult` INTEGER, `covid19CurrentInfectionTest` INTEGER, `covid19PastInfectionTest` INTEGER, `rsvTestResult` INTEGER, `socialDistanceFrequency` INTEGER, `maskUsageFrequency` INTEGER, `workplaceContactFrequency` INTEGER)");
        // The INSERT gives no column list, so the SELECT must name the source columns in exactly
        // the order the CREATE above declares them. Reordering either statement would shift values
        // into the wrong columns. REPLACE overwrites a row whose id already exists instead of
        // failing.
        database.execSQL("REPLACE INTO `new_CheckInSurveyResponseEventEntity` SELECT `id`, `timestamp`, `feltSick`, `feverSeverity`, `coughSeverity`, `headacheSeverity`, `confusionIrritabilitySeverity`, `fatigueSeverity`, `chillsSeverity`, `nightSweatsSeverity`, `soreThroatSeverity`, `bodyAchesSeverity`, `jointPainSeverity`, `musclePainSeverity`, `runnyStuffyNoseSeverity`, `sneezingSeverity`, `diarrheaSeverity`, `stomachPainSeverity`, `shortnessOfBreathSeverity`, `noAppetiteSeverity`, `nauseaSeverity`, `noSenseOfSmellSeverity`, `noSenseOfTasteSeverity`, `gotTested`, `influenzaATestResult`, `influenzaBTestResult`, `covid19CurrentInfectionTest`, `covid19PastInfectionTest`, `rsvTestResult`, `socialDistanceFrequency`, `maskUsageFrequency`, `workplaceContactFrequency` FROM CheckInSurveyResponseEventEntity");
        database.execSQL("DROP TABLE `CheckInSurveyResponseEventEntity`");
        database.execSQL("ALTER TABLE `new_CheckInSurveyResponseEventEntity` RENAME TO `CheckInSurveyResponseEventEntity`");
        // Without IF NOT EXISTS this statement fails if an index of this name is already present.
        database.execSQL("CREATE INDEX 'index_CheckInSurveyResponseEventEntity_timestamp' ON 'CheckInSurveyResponseEventEntity' ('timestamp')");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$6", "migrate", 223, "Migrator.java").log("Migration v6 to v7 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
