package unnamed;

/**
 * The update statement of IntakeSurveyResponseDao (scrambled name aq): writes every column of a
 * stored intake response, found by its id. Parameters 1 to 21 take the columns in the order of the
 * table, 22 the id of the row.
 */
final class aq extends EntityAdapter {
    public aq(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `IntakeSurveyResponseEventEntity` SET `id` = ?,`timestamp` = ?,`age` = ?,`gender` = ?,`raceEthnicities` = ?,`hadCovidBeforeStudy` = ?,`covidMonth` = ?,`covidYear` = ?,`covidDiagnosisMethods` = ?,`hadFluLastSeason` = ?,`fluMonth` = ?,`fluDiagnosisMethod` = ?,`hadFluVaccination` = ?,`fluVaccinationMonth` = ?,`healthConditions` = ?,`smokerStatus` = ?,`numberOfAdultsInHousehold` = ?,`numberOfChildrenInHousehold` = ?,`annualHouseholdIncome` = ?,`intakeFinished` = ?,`questionToResume` = ? WHERE `id` = ?";
    }
}
