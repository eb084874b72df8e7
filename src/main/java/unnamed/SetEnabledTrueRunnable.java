/*
 * Runnable that calls setEnabled(true) on the FragmentHost given at construction each time it
 * runs.
 */
package unnamed;

final class SetEnabledTrueRunnable implements Runnable {
  final FragmentHost target;

  @Override
  public final void run() {
    this.target.setEnabled(true);
  }

  public SetEnabledTrueRunnable(FragmentHost target) {
    this.target = target;
  }
}
