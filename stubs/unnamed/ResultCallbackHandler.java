package unnamed;

/**
 * Stand-in for Play services' result callback of a pending call (ResultCallbacks): set on the
 * call's task, it keeps the result until a listener is set and then hands it on, or hands a later
 * result to the listener already set; each result goes to the listener once.
 */
public final class ResultCallbackHandler implements ApiResultCallback {
    private ApiResult result;
    private ApiResultCallback listener;

    /** A handler for the task's result; the task hands it over once set as its callback. */
    public ResultCallbackHandler(ApiTask task) {
    }

    @Override
    public synchronized void onResult(ApiResult result) {
        if (listener != null) {
            listener.onResult(result);
        } else {
            this.result = result;
        }
    }

    public synchronized void setListener(ApiResultCallback listener) {
        this.listener = listener;
        if (result != null) {
            ApiResult pending = result;
            result = null;
            listener.onResult(pending);
        }
    }
}
