package unnamed;

/** A {@link FeatureFunction} that always maps to zero. */
final class ZeroFeature implements FeatureFunction {

    /**
     * Fallback used by WeightedTerm for a feature with no registered function.
     */
    static final FeatureFunction INSTANCE = new ZeroFeature();

    private ZeroFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        return 0.0;
    }
}
