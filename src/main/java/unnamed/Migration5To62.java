/*
 * Upgrades the schema from version 5 to 6 by adding a nullable timestamp column to
 * SetupResponseEventEntity, so rows that already exist hold NULL there.
 */
package unnamed;

final class Migration5To62 extends DatabaseMigration {
    public Migration5To62() {
        super(5, 6);
    }

    @Override
    public final void migrate(SupportDatabase database) {
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$5", "migrate", 164, "Migrator.java").log("Migration v5 to v6 initiated");
        database.beginTransaction();
        database.execSQL("ALTER TABLE 'SetupResponseEventEntity' ADD COLUMN `timestamp` INTEGER");
        Migrations2.LOG.atInfo().withInjectedLogSite("com/google/android/apps/cerebra/dunlin/studies/respiratory/db/Migrator$5", "migrate", 169, "Migrator.java").log("Migration v5 to v6 complete");
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
