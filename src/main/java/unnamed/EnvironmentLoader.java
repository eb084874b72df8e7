package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * listener starts null, and EnvironmentCallback skips publishing while it is null. scheduler holds
 * the detector's environment future.
 */
public final class EnvironmentLoader extends BaseLoader {
  public volatile boolean loading;
  public final ListenableFuture scheduler;
  public final RespiratoryNotificationTask repository;
  public final ExecutorService executor;
  public LiveResult listener; 

  public EnvironmentLoader(RespiratoryNotificationTask repository, EnvironmentDetector scheduler, ExecutorService executor) {
    super();
    this.loading = false;
    this.repository = repository;
    this.scheduler = scheduler.environmentFuture;
    this.executor = executor;
  }

}
