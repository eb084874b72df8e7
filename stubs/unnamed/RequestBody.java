package unnamed;

/**
 * Stand-in for OkHttp's RequestBody under the name its callers use: the content of a request,
 * over OkHttp's own.
 */
public final class RequestBody {
    final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    /** The text as a body of the media type (null: none), encoded in its charset or UTF-8. */
    public static RequestBody create(MediaType mediaType, String content) {
        return new RequestBody(okhttp3.RequestBody.create(mediaType == null ? null : mediaType.mediaType, content));
    }
}
