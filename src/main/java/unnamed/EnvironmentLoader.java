package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * environment starts null, and EnvironmentCallback skips publishing while it is null. scheduler holds
 * the detector's environment future.
 */
public final class EnvironmentLoader extends BaseViewModel {
  public volatile boolean loading;
  public final ListenableFuture scheduler;
  public final RespiratoryNotificationTask repository;
  public final ExecutorService executor;
  public LiveResult environment;
  // The start flag and the environment future under the names the settings screen reads.
  public boolean loadStarted;
  public final ListenableFuture environmentFuture;

  public EnvironmentLoader(RespiratoryNotificationTask repository, EnvironmentDetector scheduler, ExecutorService executor) {
    super();
    this.loading = false;
    this.repository = repository;
    this.scheduler = scheduler.environmentFuture;
    this.environmentFuture = this.scheduler;
    this.executor = executor;
  }

}
