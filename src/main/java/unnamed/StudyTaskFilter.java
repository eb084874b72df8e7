package unnamed;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Selects the data sources that no task of a contributing study uses, so their data can be
 * cleared.
 */
public final class StudyTaskFilter implements Predicate {
    private final Set allTasks;

    public StudyTaskFilter(Set allTasks) {
        this.allTasks = allTasks;
    }

    @Override
    public final boolean test(Object dataSource) {
        return !allTasks.contains(dataSource);
    }
}
