package unnamed;

import java.util.function.Predicate;

/**
 * Filter used by getActiveStudies: it keeps a study while the prefs mark its id (getSubtitle) as
 * contributing.
 */
final class ActiveStudyFilter implements Predicate {
    private final StudyRegistry studyRegistry;

    public ActiveStudyFilter(StudyRegistry studyRegistry) {
        this.studyRegistry = studyRegistry;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return this.studyRegistry.prefs.isContributing(((Question) obj).getSubtitle());
    }
}
