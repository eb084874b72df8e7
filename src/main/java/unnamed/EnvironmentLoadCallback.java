package unnamed;

/**
 * Reports whether the environment type finished loading.
 */
public final class EnvironmentLoadCallback implements CompletionCallback {
  final DataLoader loader;
  @Override
  public final void onSuccess(Object result) {
    // Posts to stateCallback, not loadCallback. Nothing is posted while it is unset, and failure
    // posts false.
    LiveResult callback = loader.stateCallback;
    if (callback != null) {
      callback.post(true);
    }
  }
  @Override
  public final void onFailure(Throwable throwable) {
    LiveResult callback = loader.stateCallback;
    if (callback != null) {
      callback.post(false);
    }
  }
  public EnvironmentLoadCallback(DataLoader loader) {
    this.loader = loader;
  }
}
