/*
 * Stateless test on one symptom severity, so the single shared instance serves every caller; an
 * argument of any other type makes test throw ClassCastException.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;

import java.util.function.Predicate;

/** A symptom the person had, at any severity. */
final class SymptomaticSeverityPredicate implements Predicate {
  static final SymptomaticSeverityPredicate instance = new SymptomaticSeverityPredicate();

  @Override
  public final boolean test(Object severity) {
    return ((CheckInSurveyResponseEventEntity$SymptomSeverity) severity).isSymptomatic();
  }
}
