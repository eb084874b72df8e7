/*
 * Filter that StudyRegistry.contributingTasks uses to choose the studies whose data sources should
 * be collected. A study passes when the prefs say it is contributing under its subtitle and its
 * options are not opted out.
 */
package unnamed;

import java.util.function.Predicate;

final class ContributableStudyPredicate implements Predicate {
    private final StudyRegistry studyRegistry;

    public ContributableStudyPredicate(StudyRegistry studyRegistry) {
        this.studyRegistry = studyRegistry;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        StudyRegistry studyRegistry = this.studyRegistry;
        Question question = (Question) obj;
        // For example, a study that is contributing but opted out gives false. When the study is
        // not contributing, && skips the opt-out check.
        return studyRegistry.prefs.isContributing(question.getSubtitle()) && !question.getQuestionOptions().isOptedOut();
    }
}
