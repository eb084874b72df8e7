package unnamed;

/**
 * Stand-in for OkHttp's HttpUrl parsing as some callers name it: the same as ServiceUrl.parse.
 */
public final class HttpUrls {
    private HttpUrls() {}

    public static ServiceUrl parse(String url) {
        return ServiceUrl.parse(url);
    }
}
