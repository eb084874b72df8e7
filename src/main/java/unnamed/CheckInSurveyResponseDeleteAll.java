package unnamed;

/**
 * Removes every stored check-in response, with no condition.
 */
final class CheckInSurveyResponseDeleteAll extends bl {
   public CheckInSurveyResponseDeleteAll(bb database) {
      super(database);
   }

   @Override
   public final String a() {
      return "DELETE FROM CheckInSurveyResponseEventEntity";
   }
}
