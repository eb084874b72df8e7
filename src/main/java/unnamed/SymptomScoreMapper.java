/*
 * Converts one symptom score record into a record with the same start time, whose value is a
 * one-element float list for the feature's score type.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Function;

final class SymptomScoreMapper implements Function {
    private final SymptomScoreFeature feature;

    @Override
    public final Object apply(Object obj) {
        SymptomScoreFeature symptomScoreFeature = this.feature;
        TimedRecord timedRecord = (TimedRecord) obj;
        ZonedDateTime zonedDateTime = timedRecord.startTime;
        ScoreType scoreType = (ScoreType) SymptomScoreFeature.SYMPTOM_SCORE_TYPES.get(symptomScoreFeature.featureName);
        // The record value must be an ImmutableMap keyed by ScoreType; any other value type throws
        // ClassCastException.
        SymptomScore symptomScore = (SymptomScore) ((ImmutableMap) timedRecord.value).get(scoreType);
        // A missing entry or a NaN score yields DEFAULT_SCORE. Otherwise the double is narrowed to
        // the nearest float, so 0.1 becomes 0.1f.
        return TimedRecord.create(zonedDateTime, symptomScore != null && !Double.isNaN(symptomScore.score) ? ImmutableList.of(Float.valueOf((float) symptomScore.score)) : SymptomScoreFeature.DEFAULT_SCORE);
    }

    public SymptomScoreMapper(SymptomScoreFeature symptomScoreFeature) {
        this.feature = symptomScoreFeature;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
