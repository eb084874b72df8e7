/*
 * Logs each eligible population computed for one base query, or records the failure with the
 * owner's status reporter under that query's key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class PopulationEligibilityCallback implements FutureCallback {
    final CollectionManager manager;
    final Map.Entry entry;

    @Override
    public final void a(Throwable throwable) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) CollectionManager.logger.c())
                .p(throwable)).n("com/google/android/apps/cerebra/dunlin/federatedanalytics/CollectionManager$1", "onFailure", 129, "CollectionManager.java")
        ).t("Failed to compute eligible (sub)population(s) for base query %s", entry.getKey());
        // The throwable's message is appended after ": " only when it is non-null: key q with
        // message boom gives "Failed to compute eligible (sub)population(s) for base query q:
        // boom".
        String message = String.format("Failed to compute eligible (sub)population(s) for base query %s", entry.getKey());
        if (throwable.getMessage() != null) {
            String messageStr = throwable.getMessage();
            StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 2 + String.valueOf(messageStr).length());
            sb.append(message);
            sb.append(": ");
            sb.append(messageStr);
            message = sb.toString();
        }
        manager.statusReporter.logEligibilityFailure((String) entry.getKey(), message);
    }

    public PopulationEligibilityCallback(CollectionManager manager2, Map.Entry entry2) {
        manager = manager2;
        entry = entry2;
    }

    /**
     * A null result is ignored; otherwise each QueryId in the set is formatted and logged as
     * eligible, in the order bh_2() yields them.
     */
    @Override
    public final void b(Object obj) {
        ImmutableSet collectionList = (ImmutableSet) obj;
        if (collectionList != null) {
            Iterator iter = collectionList.bh_2();
            while (iter.hasNext()) {
                QueryId identifier = (QueryId) iter.next();
                manager.statusReporter.logEligiblePopulation(QueryId.format(identifier));
            }
        }
    }
}
