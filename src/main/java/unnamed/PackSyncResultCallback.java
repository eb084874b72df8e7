/*
 * Result callback for one pack's sync chain. On success it logs the pack name kept from
 * construction, and on failure it logs the throwable with the message about failing to sync packs.
 * Neither path rethrows or retries.
 */
package unnamed;

final class PackSyncResultCallback implements FutureCallback { // PackSyncScheduler
    final SuperpackInfo pack;

    @Override
    public final void onFailure(Throwable t) {
        Logger logger = PackSyncScheduler.LOGGER;
        LogBuilder loggerApi = (LogBuilder) logger.b();
        ((LogBuilder) ((LogBuilder) loggerApi.p(t)).n("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler$2", "onFailure", 93, "PackSyncScheduler.java")).r("Failed to sync packs");
    }

    public PackSyncResultCallback(SuperpackInfo superpackInfo) {
        this.pack = superpackInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        PackResult result = (PackResult) obj;
        Logger logger = PackSyncScheduler.LOGGER;
        LogBuilder loggerApi = (LogBuilder) logger.d();
        ((LogBuilder) loggerApi.n("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler$2", "onSuccess", 88, "PackSyncScheduler.java")).t("Successfully synced superpack: %s", this.pack.name);
    }
}
