/*
 * Supplies the statement that deletes every intake survey response row.
 */
package unnamed;

final class IntakeSurveyDeleteAll extends EntityAdapter {
	public IntakeSurveyDeleteAll(RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "DELETE FROM IntakeSurveyResponseEventEntity";
	}
}
