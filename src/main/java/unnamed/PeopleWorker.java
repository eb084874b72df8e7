/*
 * Runs the account lookup of PeopleController in the background and reports it through one
 * LiveResult that is shared by every startWork call.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads accounts through the {@link PeopleController} and publishes the outcome as an observable
 * result.
 */
public final class PeopleWorker extends BaseViewModel {
  private final PeopleController peopleController;
  private final Executor executor;
  public final LiveResult result;

  public PeopleWorker(PeopleController peopleController, Executor executor) {
    this.peopleController = peopleController;
    this.executor = executor;
    this.result = new LiveResult();
  }

  public final LiveData startWork() {
    PeopleController peopleController = this.peopleController;
    SettableFuture accounts = SettableFuture.create();

    // ClientConnectTask runs on the controller's executor and is handed the future to complete.
    // The callback is attached on this worker's executor, so the result is set there, and the same
    // LiveResult is returned before the work finishes.
    peopleController.executor.execute(new ClientConnectTask(peopleController, accounts));
    Futures.addCallback(accounts, new PeopleWorkerCallback(this), this.executor);
    return this.result;
  }
}
