package unnamed;

import java.util.function.ToDoubleFunction;

/**
 * A function that applies a feature function and multiplies the result by an appropriate weight.
 */
final class WeightedTerm implements ToDoubleFunction<ModelFeature> {
    WeightedTerm(IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses) {
        this.info = info;
        this.responses = responses;
    }

    private final IntakeSurveyResponseEntity info;
    private final CheckInSurveyResponseEvent responses;

    @Override
    public double applyAsDouble(ModelFeature feature) {
        // A feature missing from either map contributes 0 here instead of throwing;
        // RiskModel.score checks both maps first.
        return RiskModel.featureWeights.getOrDefault(feature, 0.0)
                * RiskModel.featureFunctions.getOrDefault(feature, ZeroFeature.INSTANCE).weight(info, responses);
    }
}
