/*
 * Writes one intake survey response as a new row. createQuery gives an INSERT with twenty-one
 * placeholders, and bind fills them from the entity in the same column order. Lists and months
 * pass through converters before binding, and a null from a converter is stored as SQL NULL.
 */
package unnamed;

final class IntakeSurveyInsert extends InsertionAdapter {
	public IntakeSurveyInsert(RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		// nullif turns an id of 0 into NULL, so an entity whose id is still 0 does not store the
		// literal key 0; OR ABORT stops the statement on a constraint conflict.
		return "INSERT OR ABORT INTO `IntakeSurveyResponseEventEntity` (`id`,`timestamp`,`age`,`gender`,`raceEthnicities`,`hadCovidBeforeStudy`,`covidMonth`,`covidYear`,`covidDiagnosisMethods`,`hadFluLastSeason`,`fluMonth`,`fluDiagnosisMethod`,`hadFluVaccination`,`fluVaccinationMonth`,`healthConditions`,`smokerStatus`,`numberOfAdultsInHousehold`,`numberOfChildrenInHousehold`,`annualHouseholdIncome`,`intakeFinished`,`questionToResume`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}
	
	@Override
	public final void bind(SqliteStatement statement, Object value) {
		// The value must be an IntakeSurveyResponseEntity; anything else throws
		// ClassCastException.
		IntakeSurveyResponseEntity entity = (IntakeSurveyResponseEntity) value;
		statement.bindLong(1, entity.id);
		// Time is stored as epoch milliseconds, which drops any finer precision.
		statement.bindLong(2, entity.timestamp.toEpochMilli());
		statement.bindLong(3, entity.age);
		statement.bindLong(4, entity.gender.value);
		String string = JsonConverter.raceEthnicitiesToString(entity.raceEthnicities);
		if (string == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, string);
		}
		// Booleans are stored as 1 or 0.
		statement.bindLong(6, entity.hadCovidBeforeStudy ? 1 : 0);
		Integer n = JsonConverter.monthToInteger(entity.covidMonth);
		// A null from the month converter binds NULL rather than calling intValue, which would
		// throw on null.
		if (n == null) {
			statement.bindNull(7);
		} else {
			statement.bindLong(7, n.intValue());
		}
		statement.bindLong(8, entity.covidYear);
		String string2 = JsonConverter.diagnosisMethodsToString(entity.covidDiagnosisMethods);
		if (string2 == null) {
			statement.bindNull(9);
		} else {
			statement.bindString(9, string2);
		}
		statement.bindLong(10, entity.hadFluLastSeason.value);
		Integer n2 = JsonConverter.monthToInteger(entity.fluMonth);
		if (n2 == null) {
			statement.bindNull(11);
		} else {
			statement.bindLong(11, n2.intValue());
		}
		statement.bindLong(12, entity.fluDiagnosisMethod.value);
		statement.bindLong(13, entity.hadFluVaccination.value);
		Integer n3 = JsonConverter.monthToInteger(entity.fluVaccinationMonth);
		if (n3 == null) {
			statement.bindNull(14);
		} else {
			statement.bindLong(14, n3.intValue());
		}
		String string3 = JsonConverter.healthConditionsToString(entity.healthConditions);
		if (string3 == null) {
			statement.bindNull(15);
		} else {
			statement.bindString(15, string3);
		}
		statement.bindLong(16, entity.smokerStatus.value);
		statement.bindLong(17, entity.numberOfAdultsInHousehold.value);
		statement.bindLong(18, entity.numberOfChildrenInHousehold.value);
		statement.bindLong(19, entity.annualHouseholdIncome.value);
		statement.bindLong(20, entity.intakeFinished ? 1 : 0);
		statement.bindLong(21, entity.questionToResume.value);
	}
}
