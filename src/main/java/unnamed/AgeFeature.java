package unnamed;

/** A {@link FeatureFunction} that maps to the age associated with {@code info}. */
final class AgeFeature implements FeatureFunction {

    static final FeatureFunction INSTANCE = new AgeFeature();

    private AgeFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        // A negative age yields NaN, which makes the model's sum and score NaN.
        return info.age >= 0 ? info.age : Double.NaN;
    }
}
