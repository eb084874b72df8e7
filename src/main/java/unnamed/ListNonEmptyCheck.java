/*
 * Async step that turns a List result into a completed future holding true when the list has
 * elements and false when it is empty.
 */
package unnamed;

import java.util.List;

final class ListNonEmptyCheck implements AsyncFunction {
    /**
     * The class keeps no state, so this one shared instance can serve every caller.
     */
    static final AsyncFunction INSTANCE = new ListNonEmptyCheck();

    // Completes with whether the list holds anything.
    @Override
    public final ListenableFuture apply(Object object) {
        List list = (List) object;
        return Futures.immediate(!list.isEmpty());
    }

    private ListNonEmptyCheck() {
    }
}
