package unnamed;

/**
 * Posts the outcome of the view model's load future to its load callback: true on success,
 * null on failure. Nothing is posted while the callback has not been created.
 */
public final class LoadOwnerCallbackH implements FutureCallback {
  private final DataLoader owner;

  public LoadOwnerCallbackH(DataLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
    LiveResult callback = owner.loadCallback;
    if (callback != null) {
      callback.postValue(true);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    LiveResult callback = owner.loadCallback;
    if (callback != null) {
      callback.postValue(null);
    }
  }
}
