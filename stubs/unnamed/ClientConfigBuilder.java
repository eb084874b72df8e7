package unnamed;

/**
 * Stand-in for the people API's client options builder: the id of the client application that
 * asks (public field clientApplicationId), for a ClientConfig.
 */
public final class ClientConfigBuilder {
    public int clientApplicationId;
}
