/*
 * Moves IntakeSurveyResponseEventEntity from version 8 to 9 by rebuilding it. A temporary table
 * with the new layout is created and every shared column is copied across. Each row's old
 * covidDiagnosisMethod integer is then turned into a one-element JSON set in
 * covidDiagnosisMethods. Finally the old table is dropped and the temporary one renamed into its
 * place; this order matters, since the per-row reads use the old table and the rename needs its
 * name free.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

/** Updates the intake survey table to version 9, where covidDiagnosisMethod becomes the covidDiagnosisMethods list. */
final class MigrationV8ToV9 extends DatabaseMigration {

  public MigrationV8ToV9() {
    // 8 and 9 are the versions this step moves between, and 9 matches the number DatabaseCallback
    // passes to its base.
    super(8, 9);
  }

  @Override
  public final void a(SupportDatabase database) {
    ((LogBuilder) Migrations2.LOG.d()).r("Migration v8 to v9 initiated");
    database.a();

    // The column text must equal the intake CREATE TABLE in DatabaseCallback.c, so that the
    // renamed table passes the check in e.
    database.h(
        "CREATE TABLE IF NOT EXISTS `tempIntakeSurveyResponseEventEntity` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`timestamp` INTEGER, "
            + "`age` INTEGER NOT NULL, "
            + "`gender` INTEGER, "
            + "`raceEthnicities` TEXT, "
            + "`hadCovidBeforeStudy` INTEGER NOT NULL, "
            + "`covidMonth` INTEGER, "
            + "`covidYear` INTEGER NOT NULL, "
            + "`covidDiagnosisMethods` TEXT, "
            + "`hadFluLastSeason` INTEGER, "
            + "`fluMonth` INTEGER, "
            + "`fluDiagnosisMethod` INTEGER, "
            + "`hadFluVaccination` INTEGER, "
            + "`fluVaccinationMonth` INTEGER, "
            + "`healthConditions` TEXT, "
            + "`smokerStatus` INTEGER, "
            + "`numberOfAdultsInHousehold` INTEGER, "
            + "`numberOfChildrenInHousehold` INTEGER, "
            + "`annualHouseholdIncome` INTEGER, "
            + "`intakeFinished` INTEGER NOT NULL, "
            + "`questionToResume` INTEGER)");

    // Copies every column except the diagnosis one, pairing names by position; ids are kept so the
    // UPDATEs below find each row, and covidDiagnosisMethods stays NULL until then.
    database.h(
        "INSERT INTO '"
            + "tempIntakeSurveyResponseEventEntity"
            + "' ("
            + "`id`, `timestamp`, `age`, `gender`, `raceEthnicities`, `hadCovidBeforeStudy`, "
            + "`covidMonth`, `covidYear`, "
            + "`hadFluLastSeason`, `fluMonth`, `fluDiagnosisMethod`, `hadFluVaccination`, "
            + "`fluVaccinationMonth`, `healthConditions`, `smokerStatus`, "
            + "`numberOfAdultsInHousehold`, `numberOfChildrenInHousehold`, `annualHouseholdIncome`, "
            + "`intakeFinished`, `questionToResume`)"
            + " SELECT "
            + "`id`, `timestamp`, `age`, `gender`, `raceEthnicities`, `hadCovidBeforeStudy`, "
            + "`covidMonth`, `covidYear`,"
            + "`hadFluLastSeason`, `fluMonth`, `fluDiagnosisMethod`, `hadFluVaccination`, "
            + "`fluVaccinationMonth`, `healthConditions`, `smokerStatus`, "
            + "`numberOfAdultsInHousehold`, `numberOfChildrenInHousehold`, `annualHouseholdIncome`, "
            + "`intakeFinished`, `questionToResume`"
            + " FROM '"
            + "IntakeSurveyResponseEventEntity"
            + "'");

    // Need to move covidDiagnosisMethod into covidDiagnosisMethods list.
    Cursor cursor =
        database.f(
            "SELECT id, " + "covidDiagnosisMethod" + " FROM '" + "IntakeSurveyResponseEventEntity" + "'");
    // On an empty table getCount is 0 and the loop body never runs, so the moveToFirst result is
    // not needed.
    cursor.moveToFirst();

    for (int i = 0; i < cursor.getCount(); i++) {
      final long id = cursor.getLong(cursor.getColumnIndex("id"));
      // A stored covidDiagnosisMethod maps through DiagnosisMethod.fromValue to one constant,
      // which is wrapped in a single-element ImmutableSet and serialized by JsonConverter into the
      // list form the new column holds.
      String covidDiagnosisMethodJSON =
          JsonConverter.toJson(
              ImmutableSet.of(
                  IntakeSurveyResponseEventEntity.DiagnosisMethod.fromValue(
                      cursor.getInt(cursor.getColumnIndex("covidDiagnosisMethod")))));

      // For row 5 this builds UPDATE tempIntakeSurveyResponseEventEntity SET
      // covidDiagnosisMethods='<json>' WHERE id=5, one statement per row.
      database.h(
          "UPDATE "
              + "tempIntakeSurveyResponseEventEntity"
              + " SET "
              + "covidDiagnosisMethods"
              + "='"
              + covidDiagnosisMethodJSON
              + "' WHERE id="
              + id);

      cursor.moveToNext();
    }
    cursor.close();

    // The old table is dropped only after the cursor is closed and every row has been converted.
    database.h("DROP TABLE '" + "IntakeSurveyResponseEventEntity" + "'");

    // Renaming gives the rebuilt table the name that DatabaseCallback validates.
    database.h(
        "ALTER TABLE '"
            + "tempIntakeSurveyResponseEventEntity"
            + "' RENAME TO "
            + "'"
            + "IntakeSurveyResponseEventEntity"
            + "'");

    ((LogBuilder) Migrations2.LOG.d()).r("Migration v8 to v9 complete");
    database.d();
    database.c();
  }
}
