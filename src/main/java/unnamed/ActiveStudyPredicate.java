package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Filter used by getContributingStudies. It keeps a study only when
 * StudyPrefs.getExperimentGroup() returns something other than -1. The other Predicate methods use
 * the default implementations.
 */
final class ActiveStudyPredicate implements Predicate {
    private final StudyRegistry studyRegistry;

    public ActiveStudyPredicate(StudyRegistry studyRegistry) {
        this.studyRegistry = studyRegistry;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$$CC.and$$dflt$$(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$$CC.negate$$dflt$$(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$$CC.or$$dflt$$(this, predicate);
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        StudyRegistry studyRegistry = this.studyRegistry;
        Question question = (Question) obj;
        StudyPrefs studyPrefs = studyRegistry.prefs;
        question.getSubtitle();
        return studyPrefs.getExperimentGroup() != -1;
    }
}
