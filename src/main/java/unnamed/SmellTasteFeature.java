package unnamed;

/**
 * A feature function that maps to {@code 1} when the individual has a reported sense of smell or
 * taste loss, and to {@code 0} otherwise.
 */
final class SmellTasteFeature implements FeatureFunction {

    static final FeatureFunction INSTANCE = new SmellTasteFeature();

    private SmellTasteFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        // Either sense alone is enough; the threshold comes from isSymptomatic, not from
        // severityAtLeast like the other symptom features.
        return responses.noSenseOfSmellSeverity.isSymptomatic()
                        || responses.noSenseOfTasteSeverity.isSymptomatic()
                ? 1.0
                : 0.0;
    }
}
