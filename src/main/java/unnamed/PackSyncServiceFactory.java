/*
 * Provides PackSync by assembling a PackState on the application context. The pack storage and
 * then the download manager are registered as listeners, and a task runner wrapping the injected
 * executor is queued. The job runner comes from PackDownloadJobService, and the version field is
 * set to 2.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.packsync.PackDownloadJobService;

import java.util.concurrent.ExecutorService;

public final class PackSyncServiceFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider storageProvider;
  private final DependencyProvider downloadManagerProvider;
  private final DependencyProvider executorProvider;

  public PackSyncServiceFactory(DependencyProvider contextProvider, DependencyProvider storageProvider, DependencyProvider downloadManagerProvider, DependencyProvider executorProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    PackStorage packStorage = (PackStorage) storageProvider.get();
    DownloadManager downloadManager = (DownloadManager) downloadManagerProvider.get();
    ExecutorService executorService = (ExecutorService) executorProvider.get();
    // The state is built on getApplicationContext of the provided context, not on that context
    // itself.
    PackState packState = new PackState(context.getApplicationContext());
    packState.addListener(packStorage);
    packState.addListener(downloadManager);
    packState.taskQueue.add(new PackTaskRunner(ExecutorUtils.wrap(executorService)));
    // This reads the static jobRunner when get runs; reassigning that field later does not change
    // this PackState.
    packState.taskRunner = PackDownloadJobService.jobRunner;
    packState.version = 2;
    return new PackSync(packState);
  }
}
