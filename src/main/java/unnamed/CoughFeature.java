package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;

/** Outputs {@code 1} if cough of at least moderate severity was reported, {@code 0} otherwise. */
final class CoughFeature implements FeatureFunction {

    static final FeatureFunction INSTANCE = new CoughFeature();

    private CoughFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        // Threshold is MODERATE, while fatigue and appetite need SEVERE, so MILD cough adds
        // nothing. An unranked severity throws.
        return RiskModel.severityAtLeast(
                responses.coughSeverity, CheckInSurveyResponseEventEntity$SymptomSeverity.MODERATE);
    }
}
