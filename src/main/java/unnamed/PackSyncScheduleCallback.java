/*
 * Handles the loaded list of packs. For each SuperpackInfo it logs the pack, registers a namespace
 * for it in the file manager with a quota of Long.MAX_VALUE, builds a sync request from the
 * manifest URL, and starts a PackSyncTask on superpacks.e. It then chains a PackFetchTask and
 * attaches a PackSyncResultCallback for that pack. A failed list load is only logged, so no pack
 * is synced in that case.
 */
package unnamed;

import java.util.List;

/**
 * Callback for loading the superpack info set: onFailure() handles a failed load, onSuccess()
 * handles the loaded list of packs.
 */
public final class PackSyncScheduleCallback implements FutureCallback { // PackSyncScheduler
    final PackSyncScheduler scheduler;

    @Override
    public final void onFailure(Throwable t) {
        Logger logger = PackSyncScheduler.LOGGER;
        LogBuilder loggerApi = (LogBuilder) logger.b();
        ((LogBuilder) ((LogBuilder) loggerApi.p(t)).n("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler$1", "onFailure", 54, "PackSyncScheduler.java")).r("Could not load superpack info set.");
    }

    public PackSyncScheduleCallback(PackSyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<SuperpackInfo> list = (List) obj;
        for (SuperpackInfo superpackInfo : list) {
            Logger logger = PackSyncScheduler.LOGGER;
            LogBuilder loggerApi = (LogBuilder) logger.d();
            ((LogBuilder) loggerApi.n("com/google/android/apps/cerebra/dunlin/packsync/PackSyncScheduler$1", "onSuccess", 45, "PackSyncScheduler.java")).t("Initializing pack and scheduling sync for: %s", superpackInfo.name);
            PackSyncScheduler packSyncScheduler = this.scheduler;
            String packName = superpackInfo.name;
            PackSync superpacks = packSyncScheduler.superpacks;
            ((LogBuilder) ((LogBuilder) SuperpacksLog.a.j()).n("com/google/android/libraries/micore/superpacks/Superpacks", "setQuota", 309, "Superpacks.java")).u("Setting quota for %s to %s", packName, ByteCountFormatter.k(Long.MAX_VALUE));
            PackFileManager fileManager = superpacks.d;
            // Holding the fileManager.b lock keeps the contains-then-put on map c atomic. An
            // already registered name keeps its old quota: with 500 it logs a warning and stays at
            // 500, and with Long.MAX_VALUE it is silent.
            synchronized (fileManager.b) {
                if (fileManager.c.containsKey(packName)) {
                    long quota = ((PackNamespace) fileManager.c.get(packName)).b;
                    if (quota != Long.MAX_VALUE) {
                        ((LogBuilder) ((LogBuilder) SuperpacksLog.a.c()).n("com/google/android/libraries/micore/superpacks/gc/FileManager", "registerNamespace", 212, "FileManager.java")).v("Namespace %s is already registered with different quota!(%s instead of the requested %s). The new quota will be ignored as this operation is not yet supported", packName, ByteCountFormatter.k(quota), ByteCountFormatter.k(Long.MAX_VALUE));
                    }
                } else {
                    fileManager.c.put(packName, PackNamespace.a(packName, Long.MAX_VALUE, false));
                }
            }
            PackSyncScheduler packSyncScheduler2 = this.scheduler;
            PackSyncRequestBuilder builder = PackSyncRequest.h();
            builder.a = superpackInfo.manifestUrl;
            builder.d(2);
            builder.c(1);
            PackSync superpacks2 = packSyncScheduler2.superpacks;
            PackKey packKey = PackKey.c(superpackInfo.name, superpackInfo.version);
            PackSyncRequest request = builder.a();
            PackSyncRequest requestImpl = (PackSyncRequest) request;
            int c = requestImpl.c;
            int d = requestImpl.d;
            int e = requestImpl.e;
            String manifestUrl = requestImpl.a;
            String b = requestImpl.b;
            // The task takes the values copied out of the built request as well as the request
            // itself.
            PackSyncTask syncTask = new PackSyncTask(superpacks2, packKey, manifestUrl, c, d, e, request, b);
            ListenableFuture syncFuture = Futures.h(syncTask, superpacks2.e);
            // The PackSyncFallback wrapper is added only when g.c() is false. Otherwise the sync future is used
            // as it is.
            if (!superpacks2.g.c()) {
                PackSyncFallback fallback = new PackSyncFallback(superpacks2, packKey, syncFuture);
                syncFuture = Futures.g(syncFuture, Throwable.class, fallback, superpacks2.e);
            }
            PackSyncResultCallback packSyncResultCallback = new PackSyncResultCallback(superpackInfo);
            // Each pack gets its own chain, and the loop does not wait on it. Asynchronous
            // failures of one pack therefore do not stop the packs after it.
            Futures.p(Futures.f(FluentFuture.q(syncFuture), new PackFetchTask(packSyncScheduler2, superpackInfo), DirectExecutor.INSTANCE), packSyncResultCallback, DirectExecutor.INSTANCE);
        }
    }
}
