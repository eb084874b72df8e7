/*
 * Supplies the SQL text that empties the check-in survey response table; it binds no parameters.
 */
package unnamed;

final class CheckInSurveyResponseDeleteAll extends EntityAdapter {
   public CheckInSurveyResponseDeleteAll(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String a() {
      return "DELETE FROM CheckInSurveyResponseEventEntity";
   }
}
