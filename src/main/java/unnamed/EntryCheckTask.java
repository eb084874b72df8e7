/*
 * Deferred call to checkPopulation for one map entry, so QueryAvailabilityChecker can start the
 * check later through its operation guard instead of at once.
 */
package unnamed;

import java.util.Map;

final class EntryCheckTask implements AsyncCallable {
    private final QueryAvailabilityChecker checker;
    private final Map.Entry entry;

    public EntryCheckTask(QueryAvailabilityChecker checker, Map.Entry entry) {
        this.checker = checker;
        this.entry = entry;
    }

    @Override
    public final ListenableFuture call() {
        QueryAvailabilityChecker checker = this.checker;
        Map.Entry entry = this.entry;
        return checker.checkPopulation((QueryId) entry.getKey(), (SubqueryRequirements) entry.getValue());
    }
}
