/*
 * Reads at most one intake survey response from the IntakeSurveyResponseEventEntity table.
 * findResponse reads it once on the calling thread, and getResponseSource returns it as observable
 * LiveData. Both use the same LIMIT 1 query and map the first row, column by column, into an
 * IntakeSurveyResponseEntity, giving Optional.empty() when no row exists. The constructor also
 * creates one write helper per operation, all bound to the same database. The row mapping in
 * findResponse is repeated in IntakeSurveyResponseCallable, so a column change must be made in
 * both places.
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

public final class IntakeSurveyResponseDao implements CheckInResponseSource {
    /**
     * Shared with IntakeSurveyResponseCallable, which runs its query through this field.
     */
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final aq updateAdapter;
    /**
     * Go by the types rather than the names: deleteAdapter holds an IntakeSurveyFinishUpdate,
     * deleteAllStatement an IntakeSurveyDeleteAll, and updateOlderStatement an
     * IntakeSurveyDeleteBefore.
     */
    public final EntityAdapter deleteAdapter;
    public final EntityAdapter deleteAllStatement;
    public final EntityAdapter updateOlderStatement;

    /**
     * Creates every write helper up front against the one database passed in; none is created
     * lazily.
     */
    public IntakeSurveyResponseDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new IntakeSurveyInsert(database);
        this.updateAdapter = new aq(database);
        this.deleteAdapter = new IntakeSurveyFinishUpdate(database);
        this.deleteAllStatement = new IntakeSurveyDeleteAll(database);
        this.updateOlderStatement = new IntakeSurveyDeleteBefore(database);
    }

    /**
     * Blocking read: the query and the mapping run on the caller's thread. Returns
     * Optional.empty() when the table has no rows.
     */
    @Override
    public final Optional findResponse() {
        // Zero bind arguments, because the SQL has no placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM IntakeSurveyResponseEventEntity LIMIT 1", 0);
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // It runs before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(statement);
        try {
            // Indices are resolved by column name. A missing column throws before any row is read,
            // and the finally block still closes the cursor and releases the statement.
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
            // Null until a row is found; Optional.ofNullable below turns the no-row case into
            // Optional.empty().
            Object response = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // Stored as epoch milliseconds; for example, 1500 becomes an Instant 1.5 seconds
                // after the epoch.
                Instant timestamp = Instant.ofEpochMilli(cursor.getLong(timestampIndex));
                int age = cursor.getInt(ageIndex);
                IntakeSurveyResponseEventEntity.Gender gender = IntakeSurveyResponseEventEntity.Gender.fromNumber(cursor.getInt(genderIndex));
                ImmutableSet raceEthnicities = JsonConverter.parseRaceEthnicities(cursor.getString(raceEthnicitiesIndex));
                // 0 is false, and any other stored integer is true.
                boolean hadCovidBeforeStudy = cursor.getInt(hadCovidBeforeStudyIndex) != 0;
                // isNull is checked first because getInt cannot report SQL NULL, so a NULL month
                // reaches toOptional as null.
                Optional covidMonth = JsonConverter.toOptional(cursor.isNull(covidMonthIndex) ? null : Integer.valueOf(cursor.getInt(covidMonthIndex)));
                int covidYear = cursor.getInt(covidYearIndex);
                ImmutableSet covidDiagnosisMethods = JsonConverter.parseDiagnosisMethods(cursor.getString(covidDiagnosisMethodsIndex));
                IntakeSurveyResponseEventEntity.DiagnosisStatus hadFluLastSeason = IntakeSurveyResponseEventEntity.DiagnosisStatus.fromNumber(cursor.getInt(hadFluLastSeasonIndex));
                Optional fluMonth = JsonConverter.toOptional(cursor.isNull(fluMonthIndex) ? null : Integer.valueOf(cursor.getInt(fluMonthIndex)));
                IntakeSurveyResponseEventEntity.DiagnosisMethod fluDiagnosisMethod = IntakeSurveyResponseEventEntity.DiagnosisMethod.fromNumber(cursor.getInt(fluDiagnosisMethodIndex));
                IntakeSurveyResponseEventEntity.VaccinationStatus hadFluVaccination = IntakeSurveyResponseEventEntity.VaccinationStatus.fromNumber(cursor.getInt(hadFluVaccinationIndex));
                Optional fluVaccinationMonth = JsonConverter.toOptional(!cursor.isNull(fluVaccinationMonthIndex) ? Integer.valueOf(cursor.getInt(fluVaccinationMonthIndex)) : null);
                // create takes age before timestamp. The remaining columns are converted inline as
                // arguments.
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
            // This path frees both the cursor and the statement. The LiveData path instead keeps
            // its statement inside the callable until finalize. The cursor is closed before the
            // statement is released.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs no query here. It returns LiveData whose value comes from the callable, and the array
     * names the table passed to createLiveData.
     */
    @Override
    public final LiveData getResponseSource() {
        // A new statement for each LiveData. Ownership passes to the callable, so this method
        // never releases it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM IntakeSurveyResponseEventEntity LIMIT 1", 0);
        return this.database.c.createLiveData(new String[]{"IntakeSurveyResponseEventEntity"}, new IntakeSurveyResponseCallable(this, statement));
    }
}
