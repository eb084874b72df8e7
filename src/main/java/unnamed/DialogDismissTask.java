/*
 * Runnable that calls the owning DialogHost's dismiss listener with that host's dialog, reading
 * both fields only when it runs.
 */
package unnamed;

final class DialogDismissTask implements Runnable {
    final DialogHost
            owner;

    @Override
    public final void run() {
        this.owner.onDismissListener.onDismiss(this.owner.dialog);
    }

    public DialogDismissTask(DialogHost dialogHost) {
        this.owner = dialogHost;
    }
}
