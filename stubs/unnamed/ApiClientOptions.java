package unnamed;

/**
 * Stand-in for Play services' API options: what an API client is created with beyond its context.
 */
public interface ApiClientOptions {
}
