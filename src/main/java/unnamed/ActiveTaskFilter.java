package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the task definitions that are shown as to-do tasks (tagged TaskKind.TASK): the ones that
 * are stored in the to-do table.
 */
final class ActiveTaskFilter implements Predicate {
    static final ActiveTaskFilter INSTANCE = new ActiveTaskFilter();

    private ActiveTaskFilter() {
    }

    @Override
    public final boolean test(Object definition) {
        return new TagSet(((TaskDefinition) definition).tags).contains(TaskKind.TASK);
    }
}
