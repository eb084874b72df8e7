/*
 * Turns the outcome of the accounts future into a TaskResult on the worker's shared result.
 */
package unnamed;

import java.util.List;

final class PeopleWorkerCallback implements FutureCallback {
  final PeopleWorker worker;

  @Override
  public final void onFailure(Throwable t) {
      // Any throwable, including errors that are not Exceptions, is wrapped in a new Exception for
      // the failure result.
      this.worker.result.setValue(
          TaskResult.failure(new Exception(t)));
  }

  public PeopleWorkerCallback(PeopleWorker worker) {
    this.worker = worker;
  }

  @Override
  public final void onSuccess(Object object) {
    List accounts = (List) object;
    // A null list is reported as a failure rather than as an empty success.
    if (accounts == null) {
        this.worker.result.setValue(
            TaskResult.failure(new Exception("Null result")));
      } else {
        this.worker.result.setValue(new TaskResult(accounts));
      }
  }
}
