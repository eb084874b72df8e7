package unnamed;

import java.util.Set;

/**
 * Turns the collected set of study ids into an immutable set.
 */
final class CollectStudyIds implements java.util.function.Function {
    static final CollectStudyIds INSTANCE = new CollectStudyIds();

    private CollectStudyIds() {
    }

    @Override
    public final Object apply(Object ids) {
        return ImmutableSet.copyOf((Set) ids);
    }
}
