/*
 * Supplies the statement that deletes intake survey responses whose timestamp is earlier than the
 * bound value.
 */
package unnamed;

final class IntakeSurveyDeleteBefore extends EntityAdapter {
	public IntakeSurveyDeleteBefore(RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "DELETE FROM IntakeSurveyResponseEventEntity WHERE timestamp < ?";
	}
}
