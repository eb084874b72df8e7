package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;


import java.util.Arrays;
import java.util.List;

/**
 * A logistic regression model that estimates the probability of COVID-19 infection from survey
 * responses.
 *
 * <p>Features represent the respondent's age and sex as well as their reported symptoms.
 */
final class RiskModel implements Scorer {

    /** Numeric rank of each symptom severity, for comparison. */
    private static final ImmutableMap<CheckInSurveyResponseEventEntity$SymptomSeverity, Integer> severityRanks;

    /**
     * Returns {@code 1} if {@code first} is at least as severe as {@code second} and {@code 0}
     * otherwise, where {@code DID_NOT_HAVE}, {@code MILD}, {@code MODERATE} and {@code SEVERE} rank
     * as 0, 1, 2 and 3, respectively.
     *
     * @param first severity to compare
     * @param second severity to compare against
     * @return {@code 1} if the comparison holds and {@code 0} if not
     */
    public static double severityAtLeast(
            CheckInSurveyResponseEventEntity$SymptomSeverity first,
            CheckInSurveyResponseEventEntity$SymptomSeverity second) {
        // A severity with no rank fails checkNotNull with NullPointerException instead of
        // comparing as 0.
        Integer x = severityRanks.get(first);
        Preconditions.checkNotNull(x);
        Integer y = severityRanks.get(second);
        Preconditions.checkNotNull(y);
        // Example: SEVERE against MODERATE compares 3 >= 2 and gives 1.0; MILD against MODERATE
        // gives 0.0.
        return x >= y ? 1.0 : 0.0;
    }

    public static final ImmutableMap<ModelFeature, FeatureFunction> featureFunctions;

    public static final ImmutableMap<ModelFeature, Double> featureWeights;

    static {
        CheckInSurveyResponseEventEntity$SymptomSeverity didNotHave =
                CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE;
        Integer didNotHaveRank = 0;
        CheckInSurveyResponseEventEntity$SymptomSeverity mild =
                CheckInSurveyResponseEventEntity$SymptomSeverity.MILD;
        Integer mildRank = 1;
        CheckInSurveyResponseEventEntity$SymptomSeverity moderate =
                CheckInSurveyResponseEventEntity$SymptomSeverity.MODERATE;
        Integer moderateRank = 2;
        CheckInSurveyResponseEventEntity$SymptomSeverity severe =
                CheckInSurveyResponseEventEntity$SymptomSeverity.SEVERE;
        Integer severeRank = 3;
        // Each key and rank is null-checked before going into the raw key/value array.
        CollectPreconditions.checkEntryNotNull(didNotHave, didNotHaveRank);
        CollectPreconditions.checkEntryNotNull(mild, mildRank);
        CollectPreconditions.checkEntryNotNull(moderate, moderateRank);
        CollectPreconditions.checkEntryNotNull(severe, severeRank);
        // The array alternates key then value, and the count of 4 must equal the number of pairs.
        severityRanks =
                RegularImmutableMap.create(
                        4,
                        new Object[] {
                            didNotHave, didNotHaveRank,
                            mild, mildRank,
                            moderate, moderateRank,
                            severe, severeRank
                        });

        // Functions and weights share ModelFeature keys; score checks that both maps cover every
        // constant.
        ImmutableMap.Builder<ModelFeature, FeatureFunction> functionsBuilder = new ImmutableMap.Builder<>();
        functionsBuilder.put(ModelFeature.AGE, AgeFeature.INSTANCE);
        functionsBuilder.put(ModelFeature.SEX, SexFeature.INSTANCE);
        functionsBuilder.put(ModelFeature.SMELL_AND_TASTE, SmellTasteFeature.INSTANCE);
        functionsBuilder.put(ModelFeature.COUGH, CoughFeature.INSTANCE);
        functionsBuilder.put(ModelFeature.FATIGUE, FatigueFeature.INSTANCE);
        functionsBuilder.put(ModelFeature.APPETITE, AppetiteFeature.INSTANCE);
        featureFunctions = functionsBuilder.build();

        ImmutableMap.Builder<ModelFeature, Double> weightsBuilder = new ImmutableMap.Builder<>();
        // Weight applies per year of age: age 50 adds -0.50 to the sum.
        weightsBuilder.put(ModelFeature.AGE, -0.01);
        weightsBuilder.put(ModelFeature.SEX, 0.44);
        weightsBuilder.put(ModelFeature.SMELL_AND_TASTE, 1.75);
        weightsBuilder.put(ModelFeature.COUGH, 0.31);
        weightsBuilder.put(ModelFeature.FATIGUE, 0.49);
        weightsBuilder.put(ModelFeature.APPETITE, 0.39);
        featureWeights = weightsBuilder.build();
    }

    @Override
    public double score(
            IntakeSurveyResponseEntity info, CheckInSurveyResponseEvent responses, ScoreHistory history) {

        List<ModelFeature> features = Arrays.asList(ModelFeature.values());
        // A ModelFeature with no function throws IllegalArgumentException here; one with no weight
        // throws IllegalStateException below.
        Preconditions.checkArgument(
                featureFunctions.keySet().containsAll(features),
                "Not able to map survey results to model input(s).");

        Preconditions.checkState(
                featureWeights.keySet().containsAll(features), "Weights not available for model input(s).");

        // Weighted sum of the features plus the intercept.
        double value =
                features.stream()
                        .mapToDouble(new WeightedTerm(info, responses))
                        .sum()
                        + -1.32;

        // Logistic function maps the sum into (0, 1). Example: age 40, sex value 1, smell or taste
        // loss only gives -0.40 + 0.44 + 1.75 - 1.32 = 0.47, about 0.615; all features 0 gives
        // -1.32, about 0.21.
        return Math.exp(value) / (1 + Math.exp(value));
    }
}
