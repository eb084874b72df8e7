/*
 * When run, tells the loader's repository to run its notification task with false.
 */
package unnamed;

final class StopRunnable implements Runnable {
  private final EnvironmentLoader runnable;

  @Override
  public final void run() {
    this.runnable.repository.runNotificationTask(false);

  }

  public StopRunnable(EnvironmentLoader arg1) {
    runnable = arg1;
  }
}
