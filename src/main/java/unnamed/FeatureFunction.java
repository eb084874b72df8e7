package unnamed;

/**
 * A function that maps survey responses to a feature value used in {@link RiskModel} parameterized
 * by {@code info} and {@code responses}.
 */
interface FeatureFunction {

    /**
     * Returns the raw feature value; WeightedTerm applies the model weight separately.
     */
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses);
}
