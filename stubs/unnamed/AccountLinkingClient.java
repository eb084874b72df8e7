package unnamed;

/** Stand-in for Play services' account linking client. */
public interface AccountLinkingClient {
    /** Releases the client's connection once its request is done. */
    void disconnect();
}
