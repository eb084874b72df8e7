package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;

/**
 * A {@link FeatureFunction} that outputs {@code 1} when a severe loss of appetite is reported.
 */
final class AppetiteFeature implements FeatureFunction {

    static final FeatureFunction INSTANCE = new AppetiteFeature();

    private AppetiteFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        // SEVERE has the top rank, so only SEVERE counts; MODERATE or milder loss gives 0. An
        // unranked severity throws.
        return RiskModel.severityAtLeast(
                responses.noAppetiteSeverity, CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE);
    }
}
