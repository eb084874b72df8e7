package unnamed;

/**
 * Stand-in for Play services' client settings (account and scopes) that a service client is built
 * with. The local connection reads none.
 */
public final class ClientConfig {
}
