/*
 * After a sync future completes, notifies the manager's completion listeners. They get onSuccess
 * when the SyncResult reports success, and onFailure plus a recorded failure metric when reading
 * the result throws anything whose unwrapped cause is not a cancellation. A done result that is
 * not a success notifies no one. Because every Throwable is caught, the same future is returned in
 * every case.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StatusUpdater implements Callable2 {
    private final PackManager manager;
    private final ListenableFuture future;
    private final String label;

    @Override
    public final ListenableFuture call() {
        PackManager manager = this.manager;
        ListenableFuture future = this.future;

        try {
            if (((SyncResult) Futures.getDone(future)).isSuccess()) {
                ListenerAction callback = listener -> ((CompletionListener) listener).onSuccess();
                manager.listeners.dispatch(callback);
            }
        } catch (Throwable error) {
            // Cancellation is judged on the cause returned by unwrap, not on the thrown error
            // itself.
            Throwable cause = ActionTypeMapper.unwrap(error);

            if (!(cause instanceof CancellationException)) {
                ListenerAction fail = listener -> ((CompletionListener) listener).onFailure();
                manager.listeners.dispatch(fail);

                cause.getMessage();

                SyncMetrics.recordSyncFailure();
            }
        }

        return future;
    }

    public StatusUpdater(PackManager manager, ListenableFuture future, String label) {
        this.manager = manager;
        this.future = future;
        this.label = label;
    }
}
