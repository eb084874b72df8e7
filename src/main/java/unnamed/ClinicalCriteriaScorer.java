/*
 * Decides whether one check-in meets a symptom-count rule, returning 1.0 or 0.0 and ignoring the
 * intake response and history. Two severity lists are filtered by predicates and counted, and the
 * score is 1.0 only when both counts reach their thresholds.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;


final class ClinicalCriteriaScorer implements Scorer {
  @Override
  public final double score(
      IntakeSurveyResponseEntity intakeSurveyResponse,
      CheckInSurveyResponseEvent checkInSurveyResponse,
      ScoreHistory scoreHistory) {
    // Counts how many of these 20 severities pass SymptomaticSeverityPredicate; the twelve leading
    // arguments and the eight in the trailing array together form the list.
    long nssCount = ImmutableList.l(
            checkInSurveyResponse.feverSeverity,
            checkInSurveyResponse.coughSeverity,
            checkInSurveyResponse.headacheSeverity,
            checkInSurveyResponse.confusionIrritabilitySeverity,
            checkInSurveyResponse.fatigueSeverity,
            checkInSurveyResponse.chillsSeverity,
            checkInSurveyResponse.nightSweatsSeverity,
            checkInSurveyResponse.soreThroatSeverity,
            checkInSurveyResponse.bodyAchesSeverity,
            checkInSurveyResponse.jointPainSeverity,
            checkInSurveyResponse.musclePainSeverity,
            checkInSurveyResponse.runnyStuffyNoseSeverity,
            new CheckInSurveyResponseEventEntity$SymptomSeverity[] {
                checkInSurveyResponse.sneezingSeverity,
                checkInSurveyResponse.diarrheaSeverity,
                checkInSurveyResponse.stomachPainSeverity,
                checkInSurveyResponse.shortnessOfBreathSeverity,
                checkInSurveyResponse.noAppetiteSeverity,
                checkInSurveyResponse.nauseaSeverity,
                checkInSurveyResponse.noSenseOfSmellSeverity,
                checkInSurveyResponse.noSenseOfTasteSeverity}).stream()
        .filter(SymptomaticSeverityPredicate.instance)
        .count();
    // Runny or stuffy nose, cough, sneezing and sore throat are also in the first list, so one
    // symptom can count toward both thresholds.
    long respiratorySymptomCount = ImmutableList.i(
            checkInSurveyResponse.runnyStuffyNoseSeverity,
            checkInSurveyResponse.coughSeverity,
            checkInSurveyResponse.sneezingSeverity,
            checkInSurveyResponse.soreThroatSeverity).stream()
        .filter(RespiratorySymptomPredicate.INSTANCE)
        .count();
    // For example, counts of 2 and 1 give 1.0, while counts of 1 and 4 give 0.0 because the first
    // count is below 2.
    return nssCount >= 2 && respiratorySymptomCount >= 1 ? 1.0 : 0.0;
  }
}
