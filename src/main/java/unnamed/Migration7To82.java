/*
 * Upgrades the schema from version 7 to 8 by rewriting two household-size columns of the intake
 * table in one transaction, without any change to its structure.
 */
package unnamed;

final class Migration7To82 extends DatabaseMigration {
    public Migration7To82() {
        super(7, 8);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$7", "migrate", 239, "Migrator.java").log("Migration v7 to v8 initiated");
        database.beginTransaction();
        // Stored household sizes of 9 are reset to 0.
        database.execSQL("UPDATE 'IntakeSurveyResponseEventEntity' SET `numberOfAdultsInHousehold` = 0 WHERE `numberOfAdultsInHousehold` = 9");
        // The adults and children columns are updated in two separate statements with the same
        // rule. Rows holding any other value, including NULL, are left unchanged.
        database.execSQL("UPDATE 'IntakeSurveyResponseEventEntity' SET `numberOfChildrenInHousehold` = 0 WHERE `numberOfChildrenInHousehold` = 9");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$7", "migrate", 250, "Migrator.java").log("Migration v7 to v8 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
