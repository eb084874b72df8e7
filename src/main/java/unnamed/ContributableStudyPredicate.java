package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Filter used by getAllTasks. It keeps a study only when the prefs mark its id (getSubtitle) as
 * contributing and its options are not opted out. Withdrawn or opted-out studies therefore add no
 * data sources.
 */
final class ContributableStudyPredicate implements Predicate {
    private final StudyRegistry studyRegistry;

    public ContributableStudyPredicate(StudyRegistry studyRegistry) {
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
        return studyRegistry.prefs.isContributing(question.getSubtitle()) && !question.getQuestionOptions().isOptedOut();
    }
}
