package unnamed;

/**
 * Stand-in for Play services' client settings (account and scopes) that a service client is built
 * with. The local connection reads none.
 */
public final class ClientConfig {
    /** The people API's client id that the options name (ClientConfigBuilder); 0 when none. */
    public final int clientApplicationId;

    public ClientConfig() {
        this.clientApplicationId = 0;
    }

    /** The people API's client options, from their builder. */
    public ClientConfig(ClientConfigBuilder builder) {
        this.clientApplicationId = builder.clientApplicationId;
    }
}
