package unnamed;

/**
 * Reports the outcome of one pack's sync chain. Both paths only log, naming the pack the callback
 * was built with.
 */
final class PackSyncResultCallback implements ibe { // PackSyncScheduler
    final SuperpackInfo pack;

    @Override
    public final void a(Throwable t) {
        hsj logger = PackSyncScheduler.LOGGER;
        hsh loggerApi = (hsh) logger.b();
        ((hsh) ((hsh) loggerApi.p(t)).n("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler$2", "onFailure", 93, "PackSyncScheduler.java")).r("Failed to sync packs");
    }

    public PackSyncResultCallback(SuperpackInfo superpackInfo) {
        this.pack = superpackInfo;
    }

    @Override
    public final void b(Object obj) {
        fhy result = (fhy) obj;
        hsj logger = PackSyncScheduler.LOGGER;
        hsh loggerApi = (hsh) logger.d();
        ((hsh) loggerApi.n("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler$2", "onSuccess", 88, "PackSyncScheduler.java")).t("Successfully synced superpack: %s", this.pack.name);
    }
}
