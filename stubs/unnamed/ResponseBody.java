package unnamed;

/**
 * Stand-in for OkHttp's ResponseBody under the name its callers use: an answer's content type and
 * the source its bytes are read from.
 */
public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The content type, or null when the answer names none. */
    public MediaType contentType() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : new MediaType(type);
    }

    public BufferedSource source() {
        return new BufferedSource(body.source());
    }
}
