package unnamed;

/**
 * Reports whether the environment type finished loading.
 */
public final class EnvironmentLoadCallback implements FutureCallback {
  final DataLoader loader;
  @Override
  public final void onSuccess(Object result) {
    // Posts to stateCallback, not loadCallback. Nothing is posted while it is unset, and failure
    // posts null, which the observer reads as a failed load.
    LiveResult callback = loader.stateCallback;
    if (callback != null) {
      callback.post(true);
    }
  }
  @Override
  public final void onFailure(Throwable throwable) {
    LiveResult callback = loader.stateCallback;
    if (callback != null) {
      callback.post(null);
    }
  }
  public EnvironmentLoadCallback(DataLoader loader) {
    this.loader = loader;
  }
}
