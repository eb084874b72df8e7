package unnamed;

import java.util.concurrent.Executor;

/**
 * View model that holds the futures and result callbacks used while the app
 * initializes.
 */
public final class DataLoader extends BaseViewModel {
  public final Executor executor;
  public final EvalResult primaryStore;
  public final EvalResult secondaryStore;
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
  public DataLoader(Executor executor, StudyRegistry registry, EnvironmentDetector detector) {
    this.executor = executor;
    this.primaryStore = registry.initFuture;
    this.secondaryStore = detector.environmentFuture;
  }
}
