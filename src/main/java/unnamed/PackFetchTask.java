/*
 * Builds one superpack's fetch chain on the PackSync executor. First comes a prepare task for the
 * request's name, stamped with SystemClock.elapsedRealtime, then a fetch step that also receives
 * the prepare future. Only when the policy reports no network is a status step added after the
 * fetch. The incoming value must be a PackResult, or the cast throws.
 */
package unnamed;

import android.os.SystemClock;

final class PackFetchTask implements AsyncFunction {
  private final PackSyncScheduler fetcher;
  private final SuperpackInfo request;

  PackFetchTask(PackSyncScheduler packSyncScheduler, SuperpackInfo superpackInfo) {
    this.fetcher = packSyncScheduler;
    this.request = superpackInfo;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    PackSyncScheduler packSyncScheduler = this.fetcher;
    SuperpackInfo superpackInfo = this.request;
    PackResult packResult = (PackResult) obj;
    PackSync packSync = packSyncScheduler.superpacks;
    String str = superpackInfo.name;
    DirectExecutor executor = DirectExecutor.INSTANCE;
    ListenableFuture submit = Futures.submit(new PackPrepareTask(packSync, str, SystemClock.elapsedRealtime()), packSync.executor);
    ListenableFuture transformAsync = Futures.wrap(submit).transformAsync(new PackFetchStep(packSync, str, submit), packSync.executor);

    // Both earlier steps are already submitted before this check runs.
    if (packSync.policy.isNetworkAvailable()) {
      return transformAsync;
    }
    return Futures.wrap(transformAsync).transformAsync(new PackStatusStep(packSync, submit, str), packSync.executor);

  }
}
