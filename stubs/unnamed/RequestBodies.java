package unnamed;

/**
 * Stand-in for OkHttp's RequestBody.create as some callers name it: the same as RequestBody.create.
 */
public final class RequestBodies {
    private RequestBodies() {}

    public static RequestBody create(MediaType mediaType, String content) {
        return RequestBody.create(mediaType, content);
    }
}
