/*
 * Supplies SQL that deletes rows whose timestamp is strictly below the one bound value; rows with
 * an equal timestamp stay.
 */
package unnamed;

final class CheckInSurveyResponseDeleteBefore extends EntityAdapter {
   public CheckInSurveyResponseDeleteBefore(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String a() {
      return "DELETE FROM CheckInSurveyResponseEventEntity WHERE timestamp < ?";
   }
}
