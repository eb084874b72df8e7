package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task as the in-app training client returns it: pending until its
 * {@link TaskSource} completes it with a value or an exception. Listeners added before then run
 * when it completes, those added after at once, on the thread that completes or adds them.
 */
public final class fdt {
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private Object value;
    private Exception error;

    /** Adds a success listener. */
    public fdt m(OnSuccessListener listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (error == null) {
            listener.onSuccess(value);
        }
        return this;
    }

    /** Adds a failure listener. */
    public fdt l(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }

    void complete(Object value, Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.value = value;
            this.error = error;
        }
        if (error == null) {
            for (OnSuccessListener listener : successListeners) {
                listener.onSuccess(value);
            }
        } else {
            for (OnFailureListener listener : failureListeners) {
                listener.onFailure(error);
            }
        }
    }
}
