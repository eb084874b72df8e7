/*
 * Yields 1.0 when the check-in reports fatigue at SEVERE, the highest of RiskModel's four severity
 * ranks, and 0.0 otherwise; RiskModel weights this by 0.49.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;

final class FatigueFeature implements FeatureFunction {

    static final FeatureFunction INSTANCE = new FatigueFeature();

    private FatigueFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        return RiskModel.severityAtLeast(
                responses.fatigueSeverity, CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE);
    }
}
