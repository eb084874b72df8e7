/*
 * Keeps only records whose value map has an entry for one fixed ScoreType, whatever that entry
 * holds.
 */
package unnamed;

import java.util.function.Predicate;

final class SymptomTypePresentPredicate implements Predicate {
    private final ScoreType symptomType;

    @Override
    public final boolean test(Object obj) {
        ScoreType scoreType = this.symptomType;
        TimedRecord timedRecord = (TimedRecord) obj;
        ImmutableMap symptomScoreTypes = SymptomScoreFeature.SYMPTOM_SCORE_TYPES;
        // A key mapped to a NaN score still passes here; SymptomScoreMapper later turns that case
        // into DEFAULT_SCORE.
        return ((ImmutableMap) timedRecord.value).containsKey(scoreType);
    }

    public SymptomTypePresentPredicate(ScoreType scoreType) {
        this.symptomType = scoreType;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
