/*
 * Future callback that writes a send outcome into a StatusViewModel's status.
 */
package unnamed;

public final class UpdateFlagCallback implements FutureCallback {
    final StatusViewModel owner;

    public UpdateFlagCallback(StatusViewModel statusViewModel) {
        this.owner = statusViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Any failure becomes false, so observers see a plain boolean either way.
        this.owner.status.setValue(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.owner.status.setValue((Boolean) obj);
    }
}
