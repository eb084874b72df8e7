package unnamed;

/**
 * Stand-in for Play services' result callback: receives the result of a call.
 */
public interface ApiResultCallback {
    void onResult(ApiResult result);
}
