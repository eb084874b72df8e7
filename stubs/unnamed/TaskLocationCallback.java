package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' location call callback: completes the call's task with the status
 * the service answers, with null on success and an exception otherwise.
 */
public final class TaskLocationCallback {
    private final CompletionSource source;

    public TaskLocationCallback(CompletionSource source) {
        this.source = source;
    }

    public void onResult(Status status) {
        if (status.isSuccess()) {
            source.setResult(null);
        } else {
            source.setException(new ApiCallException("Location call failed with status " + status.statusCode, null));
        }
    }
}
