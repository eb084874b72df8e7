package unnamed;

/**
 * Reports whether the data finished loading.
 */
public final class DataLoadCallback implements CompletionCallback {
  final DataLoader loader;
  @Override
  public final void onSuccess(Object result) {
    // Both outcomes post to the callback, false on failure. While it is unset, the result is
    // dropped.
    LiveResult callback = loader.loadCallback;
    if (callback != null) {
      callback.post(true);
    }
  }
  @Override
  public final void onFailure(Throwable throwable) {
    LiveResult callback = loader.loadCallback;
    if (callback != null) {
      callback.post(false);
    }
  }
  public DataLoadCallback(DataLoader loader) {
    this.loader = loader;
  }
}
