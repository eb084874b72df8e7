/*
 * Provides a DownloadManager built from the application context, the injected download client,
 * both feature flags on and mode 2. It fills in default storage and, when no client was supplied,
 * a job-scheduler client.
 */
package unnamed;

import android.content.Context;

public final class DownloadManagerFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider clientProvider;

  public DownloadManagerFactory(DependencyProvider contextProvider, DependencyProvider clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    DownloadClient downloadClient = (DownloadClient) clientProvider.get();
    DownloadManagerBuilder downloadManagerBuilder = DownloadManager.builder();
    downloadManagerBuilder.context = context;
    downloadManagerBuilder.firstFeatureEnabled = true;
    downloadManagerBuilder.secondFeatureEnabled = true;
    downloadManagerBuilder.client = downloadClient;
    downloadManagerBuilder.mode = 2;
    // Storage is not set above, so when the builder holds none it is built from the context's
    // default directory.
    if (downloadManagerBuilder.storage == null) {
      downloadManagerBuilder.storage = StorageFactories.create(StorageFiles.defaultDir(downloadManagerBuilder.context));
    }
    // Reached only if clientProvider returned null; the fallback client is built from the same
    // context.
    if (downloadManagerBuilder.client == null) {
      JobSchedulerBuilder jobSchedulerBuilder = JobSchedulers.builder();
      jobSchedulerBuilder.context = downloadManagerBuilder.context;
      downloadManagerBuilder.client = jobSchedulerBuilder.build();
    }
    return new DownloadManager(downloadManagerBuilder);
  }
}
