/*
 * Runs a prepared single-row query and maps the first row, if there is one, into an
 * IntakeSurveyResponseEntity wrapped in Optional. The DAO's getResponseSource creates one of these
 * for each call and hands it the DAO and a newly acquired statement. Each call() queries through
 * the DAO's database, converts every column and closes the cursor. The statement is held for the
 * object's whole lifetime and released only in finalize, so call() can run repeatedly. The column
 * mapping repeats the DAO's findResponse and must be kept in step with it.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Callable;

final class IntakeSurveyResponseCallable implements Callable {
    /**
     * Only the DAO's database field is used, to run the query.
     */
    final IntakeSurveyResponseDao dao;
    /**
     * Owned by this object: call() never releases it, and finalize does.
     */
    final RoomSQLiteQuery statement;

    /**
     * Releasing here rather than after each query keeps the statement usable for every call(). It
     * goes back to Room's pool only when the callable is garbage-collected.
     */
    @Override
    protected final void finalize() {
        this.statement.release();
    }

    public IntakeSurveyResponseCallable(IntakeSurveyResponseDao dao2, RoomSQLiteQuery statement2) {
        this.dao = dao2;
        this.statement = statement2;
    }

    @Override
    public final Object call() {
        // Unlike findResponse, this runs without the suspending-transaction check before querying.
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            // Columns are looked up by name, so the order of columns in the query does not matter.
            // A missing column throws before any row is read, and the finally block still closes
            // the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int raceEthnicitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "raceEthnicities");
            int hadCovidBeforeStudyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hadCovidBeforeStudy");
            int covidMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "covidMonth");
            int covidYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "covidYear");
            int covidDiagnosisMethodsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "covidDiagnosisMethods");
            int hadFluLastSeasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hadFluLastSeason");
            int fluMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fluMonth");
            int fluDiagnosisMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fluDiagnosisMethod");
            int hadFluVaccinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hadFluVaccination");
            int fluVaccinationMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fluVaccinationMonth");
            int healthConditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "healthConditions");
            int smokerStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smokerStatus");
            int numberOfAdultsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfAdultsInHousehold");
            int numberOfChildrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfChildrenInHousehold");
            int annualHouseholdIncomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annualHouseholdIncome");
            int intakeFinishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intakeFinished");
            int questionToResumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionToResume");
            // Stays null when the result set is empty, which leads to Optional.empty() below.
            Object response = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // Stored as epoch milliseconds; for example, 1500 becomes an Instant 1.5 seconds
                // after the epoch.
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampIndex));
                int age = cursor.getInt(ageIndex);
                // Enum columns hold numbers, which each enum's fromNumber decodes.
                IntakeSurveyResponseEventEntity.Gender gender = IntakeSurveyResponseEventEntity.Gender.fromNumber(cursor.getInt(genderIndex));
                // Set columns are text, which JsonConverter parses into an ImmutableSet.
                ImmutableSet raceEthnicities = JsonConverter.parseRaceEthnicities(cursor.getString(raceEthnicitiesIndex));
                // Booleans are stored as integers: 0 is false, and any other value, such as 1 or
                // 2, is true.
                boolean hadCovidBeforeStudy = cursor.getInt(hadCovidBeforeStudyIndex) != 0;
                // isNull is checked first because getInt returns a plain int and cannot report SQL
                // NULL. A NULL month is passed to toOptional as null.
                Optional covidMonth = JsonConverter.toOptional(cursor.isNull(covidMonthIndex) ? null : Integer.valueOf(cursor.getInt(covidMonthIndex)));
                int covidYear = cursor.getInt(covidYearIndex);
                ImmutableSet covidDiagnosisMethods = JsonConverter.parseDiagnosisMethods(cursor.getString(covidDiagnosisMethodsIndex));
                IntakeSurveyResponseEventEntity.DiagnosisStatus hadFluLastSeason = IntakeSurveyResponseEventEntity.DiagnosisStatus.fromNumber(cursor.getInt(hadFluLastSeasonIndex));
                Optional fluMonth = JsonConverter.toOptional(cursor.isNull(fluMonthIndex) ? null : Integer.valueOf(cursor.getInt(fluMonthIndex)));
                IntakeSurveyResponseEventEntity.DiagnosisMethod fluDiagnosisMethod = IntakeSurveyResponseEventEntity.DiagnosisMethod.fromNumber(cursor.getInt(fluDiagnosisMethodIndex));
                IntakeSurveyResponseEventEntity.VaccinationStatus hadFluVaccination = IntakeSurveyResponseEventEntity.VaccinationStatus.fromNumber(cursor.getInt(hadFluVaccinationIndex));
                // Same nullable-month handling, with the ternary written the other way round.
                Optional fluVaccinationMonth = JsonConverter.toOptional(!cursor.isNull(fluVaccinationMonthIndex) ? Integer.valueOf(cursor.getInt(fluVaccinationMonthIndex)) : null);
                // create takes age before timestamp, unlike the builder's order. The remaining
                // columns are read inline as arguments.
                response = IntakeSurveyResponseEntity.create(id, age, timestamp, gender, raceEthnicities, hadCovidBeforeStudy, covidMonth, covidYear, covidDiagnosisMethods, hadFluLastSeason, fluMonth, fluDiagnosisMethod, hadFluVaccination,
                        fluVaccinationMonth, JsonConverter.parseHealthConditions(cursor.getString(healthConditionsIndex)),
                        IntakeSurveyResponseEventEntity.SmokerStatus.fromNumber(cursor.getInt(smokerStatusIndex)),
                        IntakeSurveyResponseEventEntity.FamilySize.fromNumber(cursor.getInt(numberOfAdultsIndex)),
                        IntakeSurveyResponseEventEntity.FamilySize.fromNumber(cursor.getInt(numberOfChildrenIndex)),
                        IntakeSurveyResponseEventEntity.IncomeBucket.fromNumber(cursor.getInt(annualHouseholdIncomeIndex)), cursor.getInt(intakeFinishedIndex) != 0,
                        IntakeSurveyResponseEventEntity.Question.fromNumber(cursor.getInt(questionToResumeIndex)));
            }
            return Optional.ofNullable(response);
        } finally {
            // The finally block closes the cursor even when a lookup or conversion throws; the
            // statement stays open for later calls.
            cursor.close();
        }
    }
}
