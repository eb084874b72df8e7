package unnamed;

/**
 * A {@link FeatureFunction} that maps the first gender option to {@code 0}, the second to {@code 1}
 * and any other to {@code 0.5}.
 */
final class SexFeature implements FeatureFunction {

    static final FeatureFunction INSTANCE = new SexFeature();

    private SexFeature() {}

    @Override
    public double weight(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        // Depends on the gender enum's declaration order; reordering its constants changes this
        // value and the model's score.
        switch (info.gender.ordinal()) {
            case 0:
                return 0.0;
            case 1:
                return 1.0;
            default:
                return 0.5;
        }
    }
}
