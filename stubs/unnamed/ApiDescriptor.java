package unnamed;

/**
 * Stand-in for Play services' API descriptor: an API's name, the builder of its service client and
 * the client's key.
 */
public final class ApiDescriptor {
    public final String name;
    public final EvalResults clientBuilder;
    public final ApiClientKey clientKey;

    public ApiDescriptor(String name, EvalResults clientBuilder, ApiClientKey clientKey, Object unused1, Object unused2) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
