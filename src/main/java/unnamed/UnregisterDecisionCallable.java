package unnamed;

import java.util.concurrent.Callable;

/**
 * Decides, once a query has started and is still eligible (the eligibility future succeeded),
 * whether its population is to be unregistered: unless debug mode (the settings future) lets its
 * queries run again. Both futures are done when it runs.
 */
final class UnregisterDecisionCallable implements Callable<Boolean> {
    private final ListenableFuture settingsFuture;
    private final ListenableFuture eligibilityFuture;

    UnregisterDecisionCallable(ListenableFuture settingsFuture, ListenableFuture eligibilityFuture) {
        this.settingsFuture = settingsFuture;
        this.eligibilityFuture = eligibilityFuture;
    }

    @Override
    public Boolean call() {
        Futures.getUnchecked(eligibilityFuture);
        return !(Boolean) Futures.getUnchecked(settingsFuture);
    }
}
