/*
 * Holds the executor, study database, clock and event logger for the respiratory intake survey
 * screens, and reads or writes the intake survey response that the DAO's findResponse returns. All
 * three LiveData getters return the same DAO source, getResponseSource, under different names.
 * saveResponse works on the caller's thread. It inserts the new response when none is stored,
 * overwrites the stored row's columns with the new values under the stored id while that row's
 * intake is unfinished, and otherwise writes nothing. Both writes call g and then h on the DAO's
 * database first, j after the write succeeds, and i in a finally block.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

public final class RespiratoryViewModel extends BaseViewModel {

    public final ExecutorService executor;
    public final RespiratoryStudyDatabase database;
    public final Clock clock;
    public final AbstractEventLogger syncer;

    public RespiratoryViewModel(
            ExecutorService executor,
            RespiratoryStudyDatabase database,
            Clock clock,
            AbstractEventLogger syncer) {
        this.executor = executor;
        this.database = database;
        this.clock = clock;
        this.syncer = syncer;
    }

    /**
     * Gets ViewModel's LiveData source for IntakeSurveyResponseEntity.
     *
     * @return LiveData source for IntakeSurveyResponseEntity.
     */
    public final LiveData getResponseLiveData() {
        return database.intakeSurveyDao().getResponseSource();
    }

    /** The stored intake survey response (an Optional), live, as the to-do list names it. */
    public final LiveData getAllIntakeSurveys() {
        return getResponseLiveData();
    }

    /** The stored intake survey response (an Optional), live, as the intake edit screen names it. */
    public final LiveData getIntakeSurveyResponses() {
        return getResponseLiveData();
    }

    /** Inserts the response, or updates the stored one while its intake is not finished. */
    public final void saveResponse(IntakeSurveyResponseEntity newResponse) {
        // The stored row picks the branch: if it is absent, the response is inserted; if it is
        // present with intakeFinished false, the row is updated; if it is present with
        // intakeFinished true, the method returns with no write.
        Optional<IntakeSurveyResponseEntity> existingResponse =
                database.intakeSurveyDao().findResponse();
        if (existingResponse.isPresent()) {
            if (!existingResponse.get().intakeFinished) {
                CheckInResponseSource source = database.intakeSurveyDao();
                IntakeSurveyResponseDao dao = (IntakeSurveyResponseDao) source;
                dao.database.g();
                dao.database.h();
                try {
                    EntityAdapter updateAdapter = ((IntakeSurveyResponseDao) source).updateAdapter;
                    // The statement from updateAdapter takes 22 positional values, bound below in
                    // a fixed column order, so adding or moving a column means renumbering every
                    // later index.
                    SqliteStatement statement = updateAdapter.e();
                    try {
                        // Positions 1 and 22 both get the stored row's id, so the row keeps its id
                        // whatever newResponse.id holds.
                        statement.g(1, existingResponse.get().id);
                        // The timestamp and every enum .value field are dereferenced without null
                        // checks, so newResponse must have them all set; only the converter
                        // results below have a null branch.
                        statement.g(2, newResponse.timestamp.toEpochMilli());
                        statement.g(3, newResponse.age);
                        statement.g(4, newResponse.gender.value);
                        String raceEthnicities = JsonConverter.raceEthnicitiesToString(newResponse.raceEthnicities);
                        // A null converter result calls f for that index instead of binding a
                        // value; the same choice is made for positions 7, 9, 11, 14 and 15.
                        if (raceEthnicities == null) {
                            statement.f(5);
                        } else {
                            statement.i(5, raceEthnicities);
                        }
                        statement.g(6, (long) (newResponse.hadCovidBeforeStudy ? 1 : 0));
                        Integer height = JsonConverter.monthToInteger(newResponse.covidMonth);
                        if (height == null) {
                            statement.f(7);
                        } else {
                            statement.g(7, height.intValue());
                        }
                        statement.g(8, newResponse.covidYear);
                        // Here the variable healthConditions holds the converted
                        // covidDiagnosisMethods for position 9, and diagnosisMethods below holds
                        // the converted healthConditions for position 15; likewise the variables
                        // height, weight and childrenCount hold converted months.
                        String healthConditions = JsonConverter.diagnosisMethodsToString(newResponse.covidDiagnosisMethods);
                        if (healthConditions == null) {
                            statement.f(9);
                        } else {
                            statement.i(9, healthConditions);
                        }
                        statement.g(10, newResponse.hadFluLastSeason.value);
                        Integer weight = JsonConverter.monthToInteger(newResponse.fluMonth);
                        if (weight == null) {
                            statement.f(11);
                        } else {
                            statement.g(11, weight.intValue());
                        }
                        statement.g(12, newResponse.fluDiagnosisMethod.value);
                        statement.g(13, newResponse.hadFluVaccination.value);
                        Integer childrenCount = JsonConverter.monthToInteger(newResponse.fluVaccinationMonth);
                        if (childrenCount == null) {
                            statement.f(14);
                        } else {
                            statement.g(14, childrenCount.intValue());
                        }
                        String diagnosisMethods = JsonConverter.healthConditionsToString(newResponse.healthConditions);
                        if (diagnosisMethods == null) {
                            statement.f(15);
                        } else {
                            statement.i(15, diagnosisMethods);
                        }
                        statement.g(16, newResponse.smokerStatus.value);
                        statement.g(17, newResponse.numberOfAdultsInHousehold.value);
                        statement.g(18, newResponse.numberOfChildrenInHousehold.value);
                        statement.g(19, newResponse.annualHouseholdIncome.value);
                        statement.g(20, (long) (newResponse.intakeFinished ? 1 : 0));
                        statement.g(21, newResponse.questionToResume.value);
                        statement.g(22, existingResponse.get().id);
                        statement.b();
                    } finally {
                        // Runs in a finally, so the statement goes back to updateAdapter even when
                        // a bind or the execution throws, and before i is called.
                        updateAdapter.f(statement);
                    }
                    ((IntakeSurveyResponseDao) source).database.j();
                } finally {
                    dao.database.i();
                }
            }
        } else {
            // When no response is stored, the whole entity, with its own id, goes to
            // insertionAdapter.c inside the same g, h, j and i sequence as the update.
            CheckInResponseSource source = database.intakeSurveyDao();
            IntakeSurveyResponseDao dao = (IntakeSurveyResponseDao) source;
            dao.database.g();
            dao.database.h();
            try {
                ((IntakeSurveyResponseDao) source).insertionAdapter.c(newResponse);
                ((IntakeSurveyResponseDao) source).database.j();
            } finally {
                dao.database.i();
            }
        }
    }
}
