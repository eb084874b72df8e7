package unnamed;

/**
 * Stand-in for Play services' PendingResult of a people API call: its result, handed to the
 * callback set on it once (at once when the result is in, as it is for the local load).
 */
public final class ApiTask {
    private final ApiResult result;

    ApiTask(ApiResult result) {
        this.result = result;
    }

    public void setCallback(ApiResultCallback callback) {
        callback.onResult(result);
    }
}
