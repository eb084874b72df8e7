/*
 * Supplies the statement that sets a response's timestamp and marks its intake finished, matched
 * by row id; the timestamp binds first and the id second.
 */
package unnamed;

final class IntakeSurveyFinishUpdate extends EntityAdapter {
	public IntakeSurveyFinishUpdate(RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "UPDATE IntakeSurveyResponseEventEntity" + " SET " + "timestamp = ?, " +
			       "intakeFinished = 1 " + " WHERE id = ?";
	}
}
