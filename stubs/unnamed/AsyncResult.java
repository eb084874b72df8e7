package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task as the account lookup reads it: the outcome of one call, either
 * a value or the exception that ended it, handed to its listeners. {@link AsyncResults} makes
 * completed ones.
 */
public final class AsyncResult {

    private final Object value;
    private final Exception error;

    AsyncResult(Object value, Exception error) {
        this.value = value;
        this.error = error;
    }

    /** The exception that ended the call, or null when it succeeded. */
    public Exception getError() {
        return error;
    }

    /** The call's value; a failed call throws its exception, wrapped. */
    public Object getValue() {
        if (error != null) {
            throw new IllegalStateException("The call failed", error);
        }
        return value;
    }

    /** Runs the listener on the main thread with the value, if the call succeeded. */
    public AsyncResult addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(new Handler(Looper.getMainLooper())::post, listener);
    }

    /** Runs the listener on the executor with the value, if the call succeeded. */
    public AsyncResult addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (error == null) {
            executor.execute(() -> listener.onSuccess(value));
        }
        return this;
    }

    public AsyncResult addSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(listener);
    }

    public AsyncResult addFailureListener(OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** Runs the listener on the main thread with the exception, if the call failed. */
    public AsyncResult addOnFailureListener(OnFailureListener listener) {
        if (error != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(error));
        }
        return this;
    }
}
