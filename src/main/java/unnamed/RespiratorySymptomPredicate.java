/*
 * Tests a check-in symptom severity for whether it counts as symptomatic, one shared stateless
 * instance serving every caller that filters severities.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;

import java.util.function.Predicate;

/** A respiratory symptom the person had, at any severity. */
final class RespiratorySymptomPredicate implements Predicate {
  static final RespiratorySymptomPredicate INSTANCE = new RespiratorySymptomPredicate();

  @Override
  public final boolean test(Object severity) {
    // The cast throws ClassCastException when the argument is not a SymptomSeverity.
    return ((CheckInSurveyResponseEventEntity$SymptomSeverity) severity).isSymptomatic();
  }
}
