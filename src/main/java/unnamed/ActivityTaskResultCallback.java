package unnamed;

/**
 * Holds taskSource for results delivered back through ResultCallbackStub.
 */
public final class ActivityTaskResultCallback implements ResultListener {
  public final fdx taskSource;

  public ActivityTaskResultCallback(fdx taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Object o) {
    throw null;
  }
}
