package unnamed;

import android.os.Binder;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' status callback binder: sent along with a call, the service answers
 * through it with the call's status, which goes to the given callback.
 */
public final class ResultCallbackStub extends Binder {
    private final ApiResultCallback callback;

    public ResultCallbackStub(ApiResultCallback callback) {
        this.callback = callback;
    }

    public void onResult(Status status) {
        callback.onResult(() -> status);
    }
}
