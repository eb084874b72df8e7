package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Keeps records whose value map has an entry for the given score type. An entry with a NaN or null
 * score still passes; SymptomScoreMapper turns it into DEFAULT_SCORE.
 */
final class SymptomTypePresentPredicate implements Predicate {
    private final ScoreType symptomType;

    @Override
    public final boolean test(Object obj) {
        ScoreType scoreType = this.symptomType;
        TimedRecord timedRecord = (TimedRecord) obj;
        ImmutableMap symptomScoreTypes = SymptomScoreFeature.SYMPTOM_SCORE_TYPES;
        return ((ImmutableMap) timedRecord.value).containsKey(scoreType);
    }

    public SymptomTypePresentPredicate(ScoreType scoreType) {
        this.symptomType = scoreType;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$$CC.and$$dflt$$(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$$CC.negate$$dflt$$(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$$CC.or$$dflt$$(this, predicate);
    }
}
