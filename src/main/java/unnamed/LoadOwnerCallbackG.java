package unnamed;

/**
 * Posts the outcome of the view model's state future to its state callback: true on success,
 * null on failure. Nothing is posted while the callback has not been created.
 */
public final class LoadOwnerCallbackG implements FutureCallback {
  private final DataLoader owner;

  public LoadOwnerCallbackG(DataLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
    LiveResult callback = owner.stateCallback;
    if (callback != null) {
      callback.postValue(true);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    LiveResult callback = owner.stateCallback;
    if (callback != null) {
      callback.postValue(null);
    }
  }
}
