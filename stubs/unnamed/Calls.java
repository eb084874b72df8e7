package unnamed;

/**
 * Stand-in for OkHttp's client.newCall as some callers name it: the same as RequestExecutor.newCall.
 */
public final class Calls {
    private Calls() {}

    public static RequestExecutor newCall(HttpClient client, Request request) {
        return RequestExecutor.newCall(client, request);
    }
}
