/*
 * Stream filter that StudyRegistry.getContributingStudies applies to its studies. test casts each
 * element to Question and passes it only while the registry's StudyPrefs reports an experiment
 * group other than -1.
 */
package unnamed;

import java.util.function.Predicate;

final class ActiveStudyPredicate implements Predicate {
    private final StudyRegistry studyRegistry;

    public ActiveStudyPredicate(StudyRegistry studyRegistry) {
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
        StudyPrefs studyPrefs = studyRegistry.prefs;
        question.getSubtitle();
        return studyPrefs.getExperimentGroup() != -1;
    }
}
