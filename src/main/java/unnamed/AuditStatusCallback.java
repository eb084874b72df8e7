/*
 * Receives the audit service's Status reply and completes the waiting CompletionSource with a
 * result or an exception.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class AuditStatusCallback extends StatusCallbackStub {
    final CompletionSource callback;

    public AuditStatusCallback(CompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status result) {
        // The Status is passed both as the status to check and as the value to deliver.
        TaskResultHelper.setResultOrException(result, result, this.callback);
    }
}
