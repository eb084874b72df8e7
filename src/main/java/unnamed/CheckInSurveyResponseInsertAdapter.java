/*
 * Turns a CheckInSurveyResponseEvent into one row of CheckInSurveyResponseEventEntity. a() gives
 * the insert statement with 32 placeholders, and d() passes each field to the statement's g with
 * the matching position. The column list order and the position numbers must therefore change
 * together.
 */
package unnamed;

final class CheckInSurveyResponseInsertAdapter extends InsertionAdapter {
   public CheckInSurveyResponseInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String a() {
      // nullif(?, 0) turns an id of 0 into NULL, so an event built with id 0 is inserted without
      // an explicit id. OR ABORT makes a conflicting row fail the statement instead of replacing
      // the existing one.
      return "INSERT OR ABORT INTO `CheckInSurveyResponseEventEntity` (`id`,`timestamp`,`feltSick`,`feverSeverity`,`coughSeverity`,`headacheSeverity`,`confusionIrritabilitySeverity`,`fatigueSeverity`,`chillsSeverity`,`nightSweatsSeverity`,`soreThroatSeverity`,`bodyAchesSeverity`,`jointPainSeverity`,`musclePainSeverity`,`runnyStuffyNoseSeverity`,`sneezingSeverity`,`diarrheaSeverity`,`stomachPainSeverity`,`shortnessOfBreathSeverity`,`noAppetiteSeverity`,`nauseaSeverity`,`noSenseOfSmellSeverity`,`noSenseOfTasteSeverity`,`gotTested`,`influenzaATestResult`,`influenzaBTestResult`,`covid19CurrentInfectionTest`,`covid19PastInfectionTest`,`rsvTestResult`,`socialDistanceFrequency`,`maskUsageFrequency`,`workplaceContactFrequency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(SqliteStatement statement, Object value) {
      // The value must be a CheckInSurveyResponseEvent or the cast throws ClassCastException. A
      // null answer field throws NullPointerException when its value is read.
      CheckInSurveyResponseEvent response = (CheckInSurveyResponseEvent)value;
      statement.g(1, response.id);
      // The timestamp is stored as epoch milliseconds: an Instant one second after the epoch
      // becomes 1000. SurveyQueryFetcher turns this form back with Instant.ofEpochMilli.
      statement.g(2, response.timestamp.toEpochMilli());
      // Each answer enum is stored by its value field, and the reading side maps it back with
      // fromValue.
      statement.g(3, response.feltSick.value);
      statement.g(4, response.feverSeverity.value);
      statement.g(5, response.coughSeverity.value);
      statement.g(6, response.headacheSeverity.value);
      statement.g(7, response.confusionIrritabilitySeverity.value);
      statement.g(8, response.fatigueSeverity.value);
      statement.g(9, response.chillsSeverity.value);
      statement.g(10, response.nightSweatsSeverity.value);
      statement.g(11, response.soreThroatSeverity.value);
      statement.g(12, response.bodyAchesSeverity.value);
      statement.g(13, response.jointPainSeverity.value);
      statement.g(14, response.musclePainSeverity.value);
      statement.g(15, response.runnyStuffyNoseSeverity.value);
      statement.g(16, response.sneezingSeverity.value);
      statement.g(17, response.diarrheaSeverity.value);
      statement.g(18, response.stomachPainSeverity.value);
      statement.g(19, response.shortnessOfBreathSeverity.value);
      statement.g(20, response.noAppetiteSeverity.value);
      statement.g(21, response.nauseaSeverity.value);
      statement.g(22, response.noSenseOfSmellSeverity.value);
      statement.g(23, response.noSenseOfTasteSeverity.value);
      statement.g(24, response.gotTested.value);
      statement.g(25, response.influenzaATestResult.value);
      statement.g(26, response.influenzaBTestResult.value);
      statement.g(27, response.covid19CurrentInfectionTest.value);
      statement.g(28, response.covid19PastInfectionTest.value);
      statement.g(29, response.rsvTestResult.value);
      statement.g(30, response.socialDistanceFrequency.value);
      statement.g(31, response.maskUsageFrequency.value);
      statement.g(32, response.workplaceContactFrequency.value);
   }
}
