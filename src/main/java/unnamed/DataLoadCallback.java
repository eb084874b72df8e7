package unnamed;

/**
 * Reports whether the data finished loading.
 */
public final class DataLoadCallback implements FutureCallback {
  final DataLoader loader;
  @Override
  public final void onSuccess(Object result) {
    // Both outcomes post to the callback, null on failure (read by the observer as a failed load).
    // While it is unset, the result is dropped.
    LiveResult callback = loader.loadCallback;
    if (callback != null) {
      callback.post(true);
    }
  }
  @Override
  public final void onFailure(Throwable throwable) {
    LiveResult callback = loader.loadCallback;
    if (callback != null) {
      callback.post(null);
    }
  }
  public DataLoadCallback(DataLoader loader) {
    this.loader = loader;
  }
}
