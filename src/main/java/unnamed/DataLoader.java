package unnamed;

import java.util.concurrent.Executor;

/**
 * View model that holds the futures and result callbacks used while the app
 * initializes.
 */
public final class DataLoader extends BaseViewModel {
  public final Executor executor;
  public final ListenableFuture stateFuture;
  public final ListenableFuture loadFuture;
  /**
   * Both callbacks stay null until set, and the completion callbacks skip posting while they are
   * null.
   */
  public LiveResult loadCallback;
  public LiveResult stateCallback;
  /**
   * Volatile, so a write on one thread is seen by the others.
   */
  public volatile boolean cancelled = false;
  public boolean loadStarted;
  public DataLoader(Executor executor, StudyRegistry registry, EnvironmentDetector detector) {
    this.executor = executor;
    this.stateFuture = registry.initFuture;
    this.loadFuture = detector.environmentFuture;
  }
}
