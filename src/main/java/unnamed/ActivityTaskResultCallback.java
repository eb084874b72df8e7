package unnamed;

/**
 * Holds taskSource for results delivered back through ResultCallbackStub.
 */
public final class ActivityTaskResultCallback implements ApiResultCallback {
  public final CompletionSource taskSource;

  public ActivityTaskResultCallback(CompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(ApiResult o) {
    // Completes the call's task with the service's status: null on success, else an exception.
    if (o.getStatus().isSuccess()) {
      taskSource.setResult(null);
    } else {
      taskSource.setException(new ApiCallException("Status " + o.getStatus().statusCode, null));
    }
  }
}
