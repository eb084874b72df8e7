/*
 * Acts on the unregister decision for the outer callback's collection.
 */
package unnamed;

final class UnregisterCheckCallback implements FutureCallback {
    final QueryStartCallback outer;

    /**
     * When the decision itself fails, the unregister job is still scheduled first, and only then
     * is the failure logged.
     */
    @Override
    public final void a(Throwable throwable) {
        QueryStartCallback outer2 = outer;
        outer2.manager.statsStore.scheduleUnregisterJob(QueryId.format(outer2.collection));
        ((LogBuilder) ((LogBuilder) ((LogBuilder) CollectionManager.logger.c()).p(throwable)).n("com/google/android/apps/cerebra/dunlin/federatedanalytics/CollectionManager$2$1", "onFailure", 246, "CollectionManager.java")).r("Failed to determine if should unregister from population, unregistered population by default.");
    }

    public UnregisterCheckCallback(QueryStartCallback outer2) {
        this.outer = outer2;
    }

    /**
     * True schedules the unregister job for the formatted collection name, false does nothing, and
     * a null result fails on unboxing.
     */
    @Override
    public final void b(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            QueryStartCallback outer2 = this.outer;
            outer2.manager.statsStore.scheduleUnregisterJob(QueryId.format(outer2.collection));
        }
    }
}
